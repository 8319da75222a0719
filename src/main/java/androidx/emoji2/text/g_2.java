package androidx.emoji2.text;

import sqlite.SqlConnection;

import validation.ValidationOutcome;

/**
 * ConnectionManager.initializeDatabase compares version with the database's stored version to
 * choose between create and validate.
 */
public abstract class g_2 {
    public final int version;
    public Object b;

    /**
     * identityHash and legacyIdentityHash are accepted but not stored.
     */
    public g_2(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
    }

    public abstract void createAllTables(SqlConnection db);

    public abstract void dropAllTables(SqlConnection db);

    public abstract void onCreate(SqlConnection db);

    public abstract void onOpen(SqlConnection db);

    public abstract void onPostMigrate(SqlConnection db);

    public abstract void onPreMigrate(SqlConnection db);

    public abstract ValidationOutcome onValidateSchema(SqlConnection db);
}
