package persistence;

import android.content.Context;

import storage.DatabaseBuilder;

public final class DatabaseFactory {
    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
