package androidx.emoji2.text;

import sqlite.SqlConnection;

import validation.ValidationOutcome;

public abstract class g_2 {
    public final int version;
    public Object b;

    public g_2(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
    }

    public abstract void a(SqlConnection db);

    public abstract void c(SqlConnection db);

    public abstract void r(SqlConnection db);

    public abstract void s(SqlConnection db);

    public abstract void t(SqlConnection db);

    public abstract void u(SqlConnection db);

    public abstract ValidationOutcome v(SqlConnection db);
}
