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
        SqlStatement statement = db.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int nameIndex = C1_2.getColumnIndexOrThrow(statement, "name");
            int typeIndex = C1_2.getColumnIndexOrThrow(statement, "type");
            int notNullIndex = C1_2.getColumnIndexOrThrow(statement, "notnull");
            int defaultValueIndex = C1_2.getColumnIndexOrThrow(statement, "dflt_value");
            int primaryKeyIndex = C1_2.getColumnIndexOrThrow(statement, "pk");
            while (statement.step()) {
                String column = statement.getText(nameIndex);
                columns.put(column, new ColumnSchema((int) statement.getLong(primaryKeyIndex), 2, column, statement.getText(typeIndex), statement.isNull(defaultValueIndex) ? null : statement.getText(defaultValueIndex), statement.getLong(notNullIndex) != 0));
            }
        } finally {
            statement.close();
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
