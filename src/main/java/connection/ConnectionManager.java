package connection;

import androidx.emoji2.text.g_2;

import app.eventstore.PremiumManager;

import dbconfig.DatabaseConfig;

import sqlite.SQLite;

import sqlite.DatabaseConnection;

import validation.ValidationOutcome;

public final class ConnectionManager {
    public final DatabaseConfig config;
    public final g_2 openCallback;
    public boolean initialized;
    public boolean initializing;

    public ConnectionManager(DatabaseConfig config, g_2 openCallback) {
        this.config = config;
        this.openCallback = openCallback;
    }

    public DatabaseConnection open() {
        return new PremiumManager(this, DatabaseConnection::open).openDatabase(config.name);
    }

    /**
     * SQLite leaves foreign keys off on each new connection, so this runs on every open.
     */
    public static void configureConnection(DatabaseConnection db) {
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
    }

    public static void initializeDatabase(ConnectionManager m, DatabaseConnection db) {
        configureConnection(db);
        g_2 callback = m.openCallback;
        int version = db.db.getVersion();
        // A stored version of 0 is a new file, so tables are created without dropping.
        if (version != callback.version) {
            if (version != 0) {
                // Without destructive fallback, any other version mismatch throws, and no table is
                // touched.
                if (!m.config.destructive) {
                    throw new IllegalStateException("A migration from " + version + " to " + callback.version + " was required but not found.");
                }
                callback.dropAllTables(db);
            }
            callback.createAllTables(db);
            // Validation runs before the version is written. A failure leaves the old version, so
            // the next open tries again.
            check(callback.onValidateSchema(db));
            db.db.setVersion(callback.version);
            callback.onCreate(db);
        } else {
            check(callback.onValidateSchema(db));
        }
        // initialized is set before onOpen runs.
        m.initialized = true;
        callback.onOpen(db);
    }

    private static void check(ValidationOutcome outcome) {
        if (!outcome.isValid) {
            throw new IllegalStateException("Room cannot verify the data integrity. " + outcome.expectedFoundMsg);
        }
    }
}
