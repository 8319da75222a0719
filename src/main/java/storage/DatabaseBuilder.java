package storage;

import android.content.Context;

import dbconfig.DatabaseConfig;

public final class DatabaseBuilder {
    public final Class klass;
    public final DatabaseConfig config;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.klass = klass;
        Context app = context.getApplicationContext();
        this.config = new DatabaseConfig(app != null ? app : context, name);
    }

    public void fallbackToDestructiveMigration() {
        config.destructive = true;
    }

    public Object build() {
        try {
            return Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getConstructor(DatabaseConfig.class).newInstance(config);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
        }
    }
}
