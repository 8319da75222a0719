package schemautil;

import com.google.android.gms.internal.measurement.C1_2;

import java.util.HashMap;
import java.util.HashSet;

import schema.ColumnSchema;
import schema.TableSchema;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

public final class SchemaReader {
    public static TableSchema readTable(SqlConnection db, String table) {
        HashMap<String, ColumnSchema> columns = new HashMap<>();
        SqlStatement s = db.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int name = C1_2.getColumnIndexOrThrow(s, "name");
            int type = C1_2.getColumnIndexOrThrow(s, "type");
            int notNull = C1_2.getColumnIndexOrThrow(s, "notnull");
            int dflt = C1_2.getColumnIndexOrThrow(s, "dflt_value");
            int pk = C1_2.getColumnIndexOrThrow(s, "pk");
            while (s.step()) {
                String column = s.getText(name);
                columns.put(column, new ColumnSchema((int) s.getLong(pk), 2, column, s.getText(type), s.isNull(dflt) ? null : s.getText(dflt), s.getLong(notNull) != 0));
            }
        } finally {
            s.close();
        }
        return new TableSchema(table, columns, rows(db, "PRAGMA foreign_key_list(`" + table + "`)", "table", null), rows(db, "PRAGMA index_list(`" + table + "`)", "name", "origin"));
    }

    private static HashSet<String> rows(SqlConnection db, String sql, String column, String origin) {
        HashSet<String> set = new HashSet<>();
        SqlStatement s = db.prepare(sql);
        try {
            int index = C1_2.getColumnIndexOrThrow(s, column);
            int from = origin == null ? -1 : C1_2.getColumnIndexOrThrow(s, origin);
            while (s.step()) {
                if (from < 0 || "c".equals(s.getText(from))) {
                    set.add(s.getText(index));
                }
            }
        } finally {
            s.close();
        }
        return set;
    }
}
