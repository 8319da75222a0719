/*
 * Callback that runs one fixed logs operation, chosen by mode, when invoked. Modes 0 to 3 take a
 * SqlConnection and prepare and close their own statement: 0 reads the newest entry, 1 reads all
 * entries, 2 marks every entry read and 3 deletes all rows. Mode 4 and any other value take a
 * SqlStatement the caller has already prepared, and they step it without closing it, so its
 * lifetime stays with the caller. Every failure is rethrown unchanged through rethrow.
 */
package app.logs.database;

import callbacks.ResultCallback;

import checks.Checks;

import collections.MutableSetBuilder;

import com.google.android.gms.internal.measurement.C1_2;

import java.util.ArrayList;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

import support.CommonHelpers;

public final class LogsQueryRunner implements ResultCallback {
  public final int mode;

  public LogsQueryRunner(final int mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke(final Object p) {
    try {
      switch (mode) {
        case 0: {
          // Newest log entry, or null when there is none
          final SqlStatement statement = ((SqlConnection) p).prepare("SELECT * FROM logs ORDER BY id DESC LIMIT 1");
          LogEntry entry;
          try {
            // Column positions are looked up by name once, before stepping, so the reads below do
            // not depend on the column order of SELECT *.
            final int idIndex = C1_2.getColumnIndexOrThrow(statement, "id");
            final int commandIndex = C1_2.getColumnIndexOrThrow(statement, "command");
            final int timeAndDateIndex = C1_2.getColumnIndexOrThrow(statement, "timeAndDate");
            final int isReadIndex = C1_2.getColumnIndexOrThrow(statement, "isRead");
            final boolean hasRow = statement.step();
            // Stays null when step reports no row, which is the result for an empty table.
            entry = null;
            if (hasRow) {
              entry = new LogEntry();
              entry.logId = (int) statement.getLong(idIndex);
              if (statement.isNull(commandIndex)) {
                entry.command = null;
              } else {
                entry.command = statement.getText(commandIndex);
              }
              if (statement.isNull(timeAndDateIndex)) {
                entry.timeAndDate = null;
              } else {
                entry.timeAndDate = statement.getText(timeAndDateIndex);
              }
              // isRead is stored as an integer: any nonzero value maps to true and 0 maps to
              // false.
              entry.isRead = (int) statement.getLong(isReadIndex) != 0;
            }
          } finally {
            statement.close();
          }
          return entry;
        }
        case 1: {
          // All log entries
          final SqlStatement statement = ((SqlConnection) p).prepare("SELECT * FROM logs");
          ArrayList<LogEntry> list;
          try {
            final int idIndex = C1_2.getColumnIndexOrThrow(statement, "id");
            final int commandIndex = C1_2.getColumnIndexOrThrow(statement, "command");
            final int timeAndDateIndex = C1_2.getColumnIndexOrThrow(statement, "timeAndDate");
            final int isReadIndex = C1_2.getColumnIndexOrThrow(statement, "isRead");
            // An empty table yields an empty list, never null.
            list = new ArrayList<>();
            while (statement.step()) {
              final LogEntry entry = new LogEntry();
              entry.logId = (int) statement.getLong(idIndex);
              if (statement.isNull(commandIndex)) {
                entry.command = null;
              } else {
                entry.command = statement.getText(commandIndex);
              }
              if (statement.isNull(timeAndDateIndex)) {
                entry.timeAndDate = null;
              } else {
                entry.timeAndDate = statement.getText(timeAndDateIndex);
              }
              entry.isRead = (int) statement.getLong(isReadIndex) != 0;
              list.add(entry);
            }
          } finally {
            statement.close();
          }
          return list;
        }
        case 2: {
          // With no WHERE clause, every row is marked read, including rows already read.
          final SqlStatement statement = ((SqlConnection) p).prepare("UPDATE logs SET isRead = 1");
          try {
            statement.step();
          } finally {
            statement.close();
          }
          return null;
        }
        case 3: {
          // Removes every row but keeps the table itself.
          final SqlStatement statement = ((SqlConnection) p).prepare("DELETE FROM logs");
          try {
            statement.step();
          } finally {
            statement.close();
          }
          return null;
        }
        case 4: {
          final SqlStatement statement = (SqlStatement) p;
          Checks.checkNotNull(statement, "it");
          // Steps the caller's statement once and returns the boolean, which is true when a row is
          // available.
          return statement.step();
        }
        default: {
          // Collects the first column of every row as a set of ints
          final SqlStatement statement = (SqlStatement) p;
          Checks.checkNotNull(statement, "statement");
          final MutableSetBuilder ids = new MutableSetBuilder();
          while (statement.step()) {
            // Only column 0 is read, as an int, and duplicate values collapse: rows 3, 3, 5 give
            // the set {3, 5}.
            ids.add((int) statement.getLong(0));
          }
          return CommonHelpers.buildSet(ids);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws the given Throwable as is; the erased cast to T lets checked exceptions pass out of
   * invoke undeclared.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
