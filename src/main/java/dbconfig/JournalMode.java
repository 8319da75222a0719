package dbconfig;

public enum JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
