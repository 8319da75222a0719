package dbconfig;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public JournalMode journalMode = JournalMode.TRUNCATE;
    public boolean destructive;

    public DatabaseConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
