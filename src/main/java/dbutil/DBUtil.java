package dbutil;

import android.database.sqlite.SQLiteDatabase;

import callbacks.ResultCallback;

import sqlite.SQLite;

import java.util.ArrayList;

import quavotro.usb.blocker.database.AppDatabase_Impl;

import sqlite.DatabaseConnection;
import sqlite.SqlConnection;
import sqlite.SqlStatement;

public final class DBUtil {
    public static Object performBlocking(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, ResultCallback block) {
        SqlConnection connection = database.open();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        SQLiteDatabase db = ((DatabaseConnection) connection).db;
        if (readOnly) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
        try {
            Object result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static void dropFtsSyncTriggers(SqlConnection db) {
        ArrayList<String> triggers = new ArrayList<>();
        SqlStatement s = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'room_fts_content_sync_%'");
        try {
            while (s.step()) {
                triggers.add(s.getText(0));
            }
        } finally {
            s.close();
        }
        for (String trigger : triggers) {
            SQLite.execSQL(db, "DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
