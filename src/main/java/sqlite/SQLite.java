package sqlite;

public final class SQLite {
    public static void execSQL(SqlConnection db, String sql) {
        SqlStatement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
