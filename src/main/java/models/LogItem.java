package models;

/**
 * One row of the logs list: the logs table's columns and whether the row is selected.
 */
public final class LogItem {
    public int id;
    public String description;
    public String date;
    public boolean isRead;
    public boolean selected;
}
