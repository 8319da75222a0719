/*
 * Callback that runs an update on the SqlConnection passed to invoke. Mode 0 treats subject as a
 * LogsDao and payload as a LogEntry, and rewrites the row that has that entry's id. Any other mode
 * treats subject as SQL text and payload as an ArrayList of Integer arguments. Failures are
 * rethrown unchanged through rethrow.
 */
package app.logs.database;

import callbacks.ResultCallback;

import checks.Checks;

import java.util.ArrayList;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

import support.CommonHelpers;

public final class LogsUpdateRunner implements ResultCallback {
  public final int mode;

  public final Object subject;

  public final Object payload;

  public LogsUpdateRunner(final Object subject, final int mode, final Object payload) {
    this.mode = mode;
    this.subject = subject;
    this.payload = payload;
  }

  @Override
  public final Object invoke(final Object p) {
    try {
      final SqlConnection connection = (SqlConnection) p;
      switch (mode) {
        case 0: {
          // Updates one log entry, then reads the number of changed rows
          final Object database = ((LogsDao) subject).database;
          Checks.checkNotNull(connection, "connection");
          final LogEntry entry = (LogEntry) payload;
          // id is bound to the same logId in both SET and WHERE, so the key stays unchanged. An id
          // with no matching row updates nothing, and OR ABORT fails the statement on a constraint
          // conflict.
          final SqlStatement statement = connection.prepare("UPDATE OR ABORT `logs` SET `id` = ?,`command` = ?,`timeAndDate` = ?,`isRead` = ? WHERE `id` = ?");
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
            statement.bindLong(5, entry.logId);
            statement.step();
          } catch (Throwable e) {
            CommonHelpers.closeFinally(statement, e);
            throw e;
          }
          CommonHelpers.closeFinally(statement, null);
          // changes() reports the rows changed by the preceding UPDATE on this connection, so it
          // must run right after it. The count is read, but the method returns null either way.
          final SqlStatement changes = connection.prepare("SELECT changes()");
          try {
            changes.step();
            changes.getLong(0);
          } catch (Throwable e) {
            CommonHelpers.closeFinally(changes, e);
            throw e;
          }
          CommonHelpers.closeFinally(changes, null);
          return null;
        }
        default: {
          // Runs the given statement with the listed values bound in order
          final SqlStatement statement = connection.prepare((String) subject);
          final ArrayList list = (ArrayList) payload;
          try {
            final int size = list.size();
            // SQL parameters are numbered from 1, so index runs one ahead of the list position i.
            int index = 1;
            int i = 0;
            while (i < size) {
              final Object item = list.get(i);
              i++;
              final Integer value = (Integer) item;
              // A null element binds NULL, and an element that is not an Integer throws
              // ClassCastException. For the list [5, null], ?1 is 5 and ?2 is NULL.
              if (value == null) {
                statement.bindNull(index);
              } else {
                statement.bindLong(index, value.intValue());
              }
              index++;
            }
            statement.step();
          } finally {
            statement.close();
          }
          return null;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows the Throwable as is; the unchecked cast is erased, so checked exceptions escape
   * invoke undeclared.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
