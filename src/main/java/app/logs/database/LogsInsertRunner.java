/*
 * Callback whose invoke does one of three jobs, chosen by mode. Mode 0 inserts the LogEntry held
 * in target through the connection passed in. Mode 1 stores the given SupportDatabase into a
 * DatabaseHolder target. Any other mode builds a helper from a DatabaseConfig through a
 * HelperFactory target. The types of both target and the argument must match the mode, or the
 * casts throw ClassCastException.
 */
package app.logs.database;

import callbacks.ResultCallback;

import checks.Checks;

import core.UnitValue;

import dbconfig.DatabaseConfig;
import dbconfig.HelperFactory;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

import storage.DatabaseHolder;

import supportdb.SupportDatabase;

import support.CommonHelpers;

public final class LogsInsertRunner implements ResultCallback {
  public final int mode;

  public final Object target;

  public LogsInsertRunner(final int mode, final Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object invoke(final Object p) {
    switch (mode) {
      case 0: {
        // Inserts one log entry; an id of 0 lets the database pick one
        final SqlConnection connection = (SqlConnection) p;
        Checks.checkNotNull(connection, "connection");
        final LogEntry entry = (LogEntry) target;
        // Any nonzero logId is written as given, so INSERT OR ABORT fails the statement if that id
        // already exists; for example, inserting id 7 twice fails.
        final SqlStatement statement = connection.prepare("INSERT OR ABORT INTO `logs` (`id`,`command`,`timeAndDate`,`isRead`) VALUES (nullif(?, 0),?,?,?)");
        try {
          statement.bindLong(1, entry.logId);
          final String command = entry.command;
          if (command == null) {
            statement.bindNull(2);
          } else {
            statement.bindText(command, 2);
          }
          final String timeAndDate = entry.timeAndDate;
          if (timeAndDate == null) {
            statement.bindNull(3);
          } else {
            statement.bindText(timeAndDate, 3);
          }
          statement.bindLong(4, entry.isRead ? 1 : 0);
          statement.step();
        } catch (Throwable e) {
          // closeFinally runs on both paths: with the error before it is rethrown, and with null
          // after success.
          CommonHelpers.closeFinally(statement, e);
          throw e;
        }
        CommonHelpers.closeFinally(statement, null);
        return null;
      }
      case 1: {
        final SupportDatabase database = (SupportDatabase) p;
        Checks.checkNotNull(database, "db");
        ((DatabaseHolder) target).database = database;
        return UnitValue.INSTANCE;
      }
      default: {
        final DatabaseConfig config = (DatabaseConfig) p;
        Checks.checkNotNull(config, "config");
        return ((HelperFactory) target).create(config);
      }
    }
  }

  /**
   * The dao argument is not stored, and this constructor always yields a mode-0 insert for the
   * entry.
   */
  public LogsInsertRunner(final LogsDao dao, final LogEntry entry) {
    this.mode = 0;
    this.target = entry;
  }
}
