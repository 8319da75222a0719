// Play services measurement internals (R8 merge): Room's column lookup, the coroutine future adapter, EmojiCompat's font config (none).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import androidx.emoji2.text.g_2;

import futures.AsyncResult;

import sqlite.SqlStatement;

public final class C1_2 {
    public static AsyncResult a(AsyncResult deferred) {
        return deferred;
    }

    public static g_2 f(Context context) {
        return null;
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int index = statement.cursor().getColumnIndex(name);
        if (index < 0) {
            index = statement.cursor().getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }
}
