package sqlite;

public interface DatabaseDriver {
    DatabaseConnection openDatabase(String fileName);
}
