package sqlite;

public interface SqlConnection {
    SqlStatement prepare(String sql);
}
