/*
 * Row of the logs table: command, timestamp text and read flag.
 */
package app.logs.database;

public final class LogEntry {
  /**
   * Primary key.
   */
  public int logId;

  public String command;

  public String timeAndDate;

  public boolean isRead;
}
