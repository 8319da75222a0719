package dbconfig;

public interface HelperFactory {
    Object create(DatabaseConfig config);
}
