package app.logs.database;

import androidx.emoji2.text.g_2;

import quavotro.usb.blocker.database.AppDatabase_Impl;

import sqlite.SQLite;

import java.util.HashMap;
import java.util.HashSet;

import schema.ColumnSchema;
import schema.TableSchema;

import schemautil.SchemaReader;

import sqlite.SqlConnection;

import dbutil.DBUtil;

import validation.ValidationOutcome;

public final class LogsDatabaseCallback extends g_2 {
  public final AppDatabase_Impl database;

  public LogsDatabaseCallback(final AppDatabase_Impl db) {
    // Schema version 1. The first hash is the same string that createAllTables writes into
    // room_master_table, so the two must always change together.
    super(1, "9ef9f52bf0c45ec16fe35514e08f0dc9", "360bb23884a7cfffa891b12aa5db6e20");
    this.database = db;
  }

  // Creates the logs table and the master table holding the identity hash
  @Override
  public void createAllTables(SqlConnection db) {
    // IF NOT EXISTS leaves an existing table and its rows untouched on a repeat call. These
    // columns must match the layout that onValidateSchema expects, or validation fails.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `command` TEXT, `timeAndDate` TEXT, `isRead` INTEGER NOT NULL)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row under the same id however often this runs.
    SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ef9f52bf0c45ec16fe35514e08f0dc9')");
  }

  // Drops the logs table
  @Override
  public void dropAllTables(SqlConnection db) {
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `logs`");
  }

  @Override
  public void onCreate(SqlConnection db) {
  }

  // Passes the opened connection on to the database
  @Override
  public void onOpen(SqlConnection db) {
    database.onOpen(db);
  }

  @Override
  public void onPostMigrate(SqlConnection db) {
  }

  @Override
  public void onPreMigrate(SqlConnection db) {
    DBUtil.dropFtsSyncTriggers(db);
  }

  // Compares the expected logs table layout with the one found in the database
  @Override
  public ValidationOutcome onValidateSchema(SqlConnection db) {
    final HashMap<String, ColumnSchema> _columnsLogs = new HashMap<String, ColumnSchema>(4);
    // Must mirror the CREATE TABLE in createAllTables. The last argument is true exactly for the NOT NULL
    // columns, id and isRead.
    _columnsLogs.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
    _columnsLogs.put("command", new ColumnSchema(0, 1, "command", "TEXT", null, false));
    _columnsLogs.put("timeAndDate", new ColumnSchema(0, 1, "timeAndDate", "TEXT", null, false));
    _columnsLogs.put("isRead", new ColumnSchema(0, 1, "isRead", "INTEGER", null, true));
    // Empty sets match a table created with no foreign keys and no indices.
    final HashSet _foreignKeysLogs = new HashSet(0);
    final HashSet _indicesLogs = new HashSet(0);
    final TableSchema _infoLogs = new TableSchema("logs", _columnsLogs, _foreignKeysLogs, _indicesLogs);
    final TableSchema _existingLogs = SchemaReader.readTable(db, "logs");
    // A mismatch returns a failed outcome carrying both layouts rather than throwing.
    if (!_infoLogs.equals(_existingLogs)) {
      return new ValidationOutcome(false, "logs(quavotro.usb.blocker.database.TableLogs).\n"
              + " Expected:\n" + _infoLogs + "\n"
              + " Found:\n" + _existingLogs);
    }
    return new ValidationOutcome(true, null);
  }
}
