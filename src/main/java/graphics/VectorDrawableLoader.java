package graphics;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

public final class VectorDrawableLoader {
    public static void execSql(SqlConnection db, String sql) {
        SqlStatement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
