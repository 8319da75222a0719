package storage;

public final class LogEntity {
    public int id;
    public String description;
    public String date;
    public boolean isRead;
}
