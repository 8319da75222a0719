package app.logs.database;

import builders.ProductDetailsParamsBuilder;

import quavotro.usb.blocker.database.AppDatabase_Impl;

public final class LogsDao extends ProductDetailsParamsBuilder {
    public final AppDatabase_Impl database;

    /**
     * This constructor leaves database null.
     */
    public LogsDao(int kind) {
        super(kind);
        this.database = null;
    }

    /**
     * Only this constructor gives runOnDatabase a database to run on.
     */
    public LogsDao(AppDatabase_Impl database) {
        super(0);
        this.database = database;
    }
}
