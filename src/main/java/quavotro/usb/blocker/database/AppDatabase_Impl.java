package quavotro.usb.blocker.database;

import app.logs.database.LogsDao;
import app.logs.database.LogsDatabaseCallback;
import connection.ConnectionManager;
import dbconfig.DatabaseConfig;
import sqlite.SqlConnection;

public final class AppDatabase_Impl extends AppDatabase {
    public final ConnectionManager manager;
    public SqlConnection connection;
    private LogsDao dao;

    public AppDatabase_Impl(DatabaseConfig config) {
        manager = new ConnectionManager(config, new LogsDatabaseCallback(this));
    }

    public void onOpen(SqlConnection db) {
        connection = db;
    }

    public synchronized SqlConnection open() {
        return connection != null ? connection : manager.open();
    }

    @Override
    public synchronized LogsDao getLogDao() {
        if (dao == null) {
            dao = new LogsDao(this);
        }
        return dao;
    }
}
