/*
 * Marks as read the single log row whose id equals logId; invoke expects a SqlConnection. An id
 * with no matching row changes nothing and raises no error.
 */
package app.logs.database;

import callbacks.ResultCallback;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

public final class LogsMarkReadRunner implements ResultCallback {
  public final int logId;

  public LogsMarkReadRunner(final int logId) {
    this.logId = logId;
  }

  @Override
  public final Object invoke(final Object p) {
    try {
      final int id = this.logId;
      final SqlStatement statement = ((SqlConnection) p).prepare("UPDATE logs SET isRead = 1 WHERE id = ?");
      final long value = id;
      try {
        statement.bindLong(1, value);
        statement.step();
      } finally {
        statement.close();
      }
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchanged; the cast to T is erased, so checked exceptions leave invoke
   * without a throws clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
