package quavotro.usb.blocker.database;

import app.logs.database.LogsDao;

public abstract class AppDatabase {
    public abstract LogsDao getLogDao();
}
