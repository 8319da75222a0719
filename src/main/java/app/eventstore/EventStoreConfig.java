/*
 * Immutable value holder for the event store's limits: a storage cap in bytes, rows fetched per
 * load batch, a timeout in milliseconds for entering a critical section, the age after which
 * events are cleaned up, and the largest blob accepted per row. DEFAULT supplies the standard
 * values. equals, hashCode and toString compare, hash and print all five fields, so two configs
 * with the same numbers are interchangeable.
 */
package app.eventstore;

public final class EventStoreConfig {

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    /**
     * The units follow the field names: 10485760 bytes is 10 × 1024 × 1024, 604800000 ms is 7 × 24
     * × 3600 × 1000, and 81920 bytes is 80 × 1024.
     */
    public static final EventStoreConfig DEFAULT =
            new EventStoreConfig(
                    10485760L /* 10MB. */,
                    200,
                    10000 /* 10s. */,
                    604800000L /* 7 Days. */,
                    81920 /* 80KB. */);

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) o;
            return (this.maxStorageSizeInBytes == that.maxStorageSizeInBytes)
                    && (this.loadBatchSize == that.loadBatchSize)
                    && (this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs)
                    && (this.eventCleanUpAge == that.eventCleanUpAge)
                    && (this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by the prime 1000003 and then XOR-ing. Long
        // fields first have their high 32 bits XOR-ed into the low ones, and the compound
        // assignment's implicit int cast keeps only the low 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (this.maxStorageSizeInBytes >>> 32) ^ this.maxStorageSizeInBytes;
        h *= 1000003;
        h ^= this.loadBatchSize;
        h *= 1000003;
        h ^= this.criticalSectionEnterTimeoutMs;
        h *= 1000003;
        h ^= (this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge;
        h *= 1000003;
        h ^= this.maxBlobByteSizePerRow;
        return h;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes="
                + maxStorageSizeInBytes
                + ", loadBatchSize="
                + loadBatchSize
                + ", criticalSectionEnterTimeoutMs="
                + criticalSectionEnterTimeoutMs
                + ", eventCleanUpAge="
                + eventCleanUpAge
                + ", maxBlobByteSizePerRow="
                + maxBlobByteSizePerRow
                + "}";
    }

}
