/*
 * Holds one immutable trigger record of about thirty values and writes it into a Parcel as
 * numbered entries. The first constructor checks appId and turns an empty origin into null; the
 * second stores every argument as given, in a different parameter order. writeToParcel opens an
 * object, writes each value with its id and size or through a string or list helper, and closes
 * the object with the header it got at the start. CREATOR is what Android's Parcelable mechanism
 * uses to rebuild instances from a parcel.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TriggerRecord extends parcelable.BaseParcelable {
   /**
    * Android looks up this static field by name to read records back from a parcel.
    */
   public static final Parcelable.Creator<TriggerRecord> CREATOR = new androidx.fragment.app.H_2(17);
   public final String appId;
   public final String origin;
   public final String name;
   public final long startTime;
   public final String eventName;
   public final long createdTime;
   public final long expiredTime;
   public final String sourceId;
   public final boolean active;
   public final boolean event;
   public final String filterPath;
   public final long priority;
   public final int valueType;
   public final boolean autoEnabled;
   public final boolean events;
   public final String property;
   public final Boolean flag;
   public final long timestamp;
   public final List items;
   public final String extraKey;
   public final String extraValue;
   public final String category;
   public final String description;
   public final boolean valueEnabled;
   public final long time;
   public final int sequence;
   public final String label;
   public final int count;
   public final long windowStart;
   public final String callbackName;
   public final String callbackClass;
   public final long lastUpdate;
   public final int version;

   /**
    * Checks appId before storing it; startTime is the fourth argument here but the tenth in the
    * other constructor, so callers must match the overload they use.
    */
   public TriggerRecord(String appId, String origin, String name, long startTime, String eventName, long createdTime, long expiredTime, String sourceId, boolean active, boolean event, String filterPath, long priority, int valueType, boolean autoEnabled, boolean events, String property, Boolean flag, long timestamp, List items, String extraKey, String extraValue, String category, String description, boolean valueEnabled, long time, int sequence, String label, int count, long windowStart, String callbackName, String callbackClass, long lastUpdate, int version) {
      checks.Checks.requireNotEmpty(appId);
      this.appId = appId;
      String originValue = origin;
      // Both null and "" end up stored as null, so later code sees one form of a missing origin.
      if(TextUtils.isEmpty(origin)) {
         originValue = null;
      }

      this.origin = originValue;
      this.name = name;
      this.startTime = startTime;
      this.eventName = eventName;
      this.createdTime = createdTime;
      this.expiredTime = expiredTime;
      this.sourceId = sourceId;
      this.active = active;
      this.event = event;
      this.filterPath = filterPath;
      this.priority = priority;
      this.valueType = valueType;
      this.autoEnabled = autoEnabled;
      this.events = events;
      this.property = property;
      this.flag = flag;
      this.timestamp = timestamp;
      this.items = items;
      this.extraKey = extraKey;
      this.extraValue = extraValue;
      this.category = category;
      this.description = description;
      this.valueEnabled = valueEnabled;
      this.time = time;
      this.sequence = sequence;
      this.label = label;
      this.count = count;
      this.windowStart = windowStart;
      this.callbackName = callbackName;
      this.callbackClass = callbackClass;
      this.lastUpdate = lastUpdate;
      this.version = version;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header marks where this object starts and must be passed to finishObject once
      // all values are written.
      int header = serialization.ParcelWriter.beginObject(parcel, 20293);
      serialization.ParcelWriter.writeString(parcel, 2, this.appId);
      serialization.ParcelWriter.writeString(parcel, 3, this.origin);
      serialization.ParcelWriter.writeString(parcel, 4, this.name);
      serialization.ParcelWriter.writeString(parcel, 5, this.eventName);
      // Fixed-size values get a header with their id and byte size, 8 for a long and 4 for an int
      // or boolean, followed by the raw value.
      serialization.ParcelWriter.writeHeader(parcel, 6, 8);
      parcel.writeLong(this.createdTime);
      serialization.ParcelWriter.writeHeader(parcel, 7, 8);
      parcel.writeLong(this.expiredTime);
      serialization.ParcelWriter.writeString(parcel, 8, this.sourceId);
      serialization.ParcelWriter.writeHeader(parcel, 9, 4);
      int bit;
      // Booleans are written as the int 1 or 0 under a 4-byte header.
      if(this.active) {
         bit = 1;
      } else {
         bit = 0;
      }

      parcel.writeInt(bit);
      serialization.ParcelWriter.writeHeader(parcel, 10, 4);
      if(this.event) {
         bit = 1;
      } else {
         bit = 0;
      }

      parcel.writeInt(bit);
      serialization.ParcelWriter.writeHeader(parcel, 11, 8);
      // startTime goes out under id 11, after the two booleans, not in declaration order; each
      // value keeps its own id whatever the write order.
      parcel.writeLong(this.startTime);
      serialization.ParcelWriter.writeString(parcel, 12, this.filterPath);
      serialization.ParcelWriter.writeHeader(parcel, 14, 8);
      parcel.writeLong(this.priority);
      serialization.ParcelWriter.writeHeader(parcel, 15, 4);
      parcel.writeInt(this.valueType);
      serialization.ParcelWriter.writeHeader(parcel, 16, 4);
      if(this.autoEnabled) {
         bit = 1;
      } else {
         bit = 0;
      }

      parcel.writeInt(bit);
      serialization.ParcelWriter.writeHeader(parcel, 18, 4);
      if(this.events) {
         bit = 1;
      } else {
         bit = 0;
      }

      parcel.writeInt(bit);
      serialization.ParcelWriter.writeString(parcel, 19, this.property);
      Boolean flagValue = this.flag;
      // A null flag writes nothing under id 21, so a reader sees null only as the absence of that
      // id.
      if(flagValue != null) {
         serialization.ParcelWriter.writeHeader(parcel, 21, 4);
         if(flagValue.booleanValue()) {
            bit = 1;
         } else {
            bit = 0;
         }

         parcel.writeInt(bit);
      }

      serialization.ParcelWriter.writeHeader(parcel, 22, 8);
      parcel.writeLong(this.timestamp);
      // The list and the strings use helpers that write the id together with the value.
      serialization.ParcelWriter.writeList(parcel, 23, this.items);
      serialization.ParcelWriter.writeString(parcel, 24, this.extraKey);
      serialization.ParcelWriter.writeString(parcel, 25, this.extraValue);
      serialization.ParcelWriter.writeString(parcel, 26, this.category);
      serialization.ParcelWriter.writeString(parcel, 27, this.description);
      serialization.ParcelWriter.writeHeader(parcel, 28, 4);
      if(this.valueEnabled) {
         bit = 1;
      } else {
         bit = 0;
      }

      parcel.writeInt(bit);
      serialization.ParcelWriter.writeHeader(parcel, 29, 8);
      parcel.writeLong(this.time);
      serialization.ParcelWriter.writeHeader(parcel, 30, 4);
      parcel.writeInt(this.sequence);
      serialization.ParcelWriter.writeString(parcel, 31, this.label);
      serialization.ParcelWriter.writeHeader(parcel, 32, 4);
      parcel.writeInt(this.count);
      serialization.ParcelWriter.writeHeader(parcel, 34, 8);
      parcel.writeLong(this.windowStart);
      serialization.ParcelWriter.writeString(parcel, 35, this.callbackName);
      serialization.ParcelWriter.writeString(parcel, 36, this.callbackClass);
      serialization.ParcelWriter.writeHeader(parcel, 37, 8);
      parcel.writeLong(this.lastUpdate);
      serialization.ParcelWriter.writeHeader(parcel, 38, 4);
      parcel.writeInt(this.version);
      // Closes the object opened by beginObject with the header recorded at the start.
      serialization.ParcelWriter.finishObject(parcel, header);
   }

   /**
    * Stores every argument as given, without the appId check or the origin normalisation of the
    * first constructor, and takes the list as an ArrayList.
    */
   public TriggerRecord(
            String appId,
            String origin,
            String name,
            String eventName,
            long createdTime,
            long expiredTime,
            String sourceId,
            boolean active,
            boolean event,
            long startTime,
            String filterPath,
            long priority,
            int valueType,
            boolean autoEnabled,
            boolean events,
            String property,
            Boolean flag,
            long timestamp,
            ArrayList items,
            String extraKey,
            String extraValue,
            String category,
            String description,
            boolean valueEnabled,
            long time,
            int sequence,
            String label,
            int count,
            long windowStart,
            String callbackName,
            String callbackClass,
            long lastUpdate,
            int version
    ) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.startTime = startTime;
        this.eventName = eventName;
        this.createdTime = createdTime;
        this.expiredTime = expiredTime;
        this.sourceId = sourceId;
        this.active = active;
        this.event = event;
        this.filterPath = filterPath;
        this.priority = priority;
        this.valueType = valueType;
        this.autoEnabled = autoEnabled;
        this.events = events;
        this.property = property;
        this.flag = flag;
        this.timestamp = timestamp;
        this.items = items;
        this.extraKey = extraKey;
        this.extraValue = extraValue;
        this.category = category;
        this.description = description;
        this.valueEnabled = valueEnabled;
        this.time = time;
        this.sequence = sequence;
        this.label = label;
        this.count = count;
        this.windowStart = windowStart;
        this.callbackName = callbackName;
        this.callbackClass = callbackClass;
        this.lastUpdate = lastUpdate;
        this.version = version;
    }

}
