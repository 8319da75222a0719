package storage;

import supportdb.SupportDatabase;

public final class DatabaseHolder {
    public SupportDatabase database;
}
