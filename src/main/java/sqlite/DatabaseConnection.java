package sqlite;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.HashMap;

public final class DatabaseConnection implements SqlConnection {
    private static final HashMap<String, DatabaseConnection> OPEN = new HashMap<>();
    public final SQLiteDatabase db;

    private DatabaseConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public static synchronized DatabaseConnection open(String fileName) {
        if (fileName.equals(":memory:")) {
            return new DatabaseConnection(SQLiteDatabase.create(null));
        }
        DatabaseConnection c = OPEN.get(fileName);
        if (c == null || !c.db.isOpen()) {
            File parent = new File(fileName).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            c = new DatabaseConnection(SQLiteDatabase.openOrCreateDatabase(fileName, null));
            OPEN.put(fileName, c);
        }
        return c;
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }
}
