package storage;

import app.logs.database.LogEntry;
import app.logs.database.LogsQueryRunner;

import callbacks.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class LogQuery implements ResultCallback {
    public final int mode;

    public LogQuery(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p) {
        Object result = new LogsQueryRunner(mode).invoke(p);
        if (!(result instanceof List)) {
            return result;
        }
        ArrayList<LogEntity> rows = new ArrayList<>();
        for (Object o : (List) result) {
            LogEntry entry = (LogEntry) o;
            LogEntity row = new LogEntity();
            row.id = entry.logId;
            row.description = entry.command;
            row.date = entry.timeAndDate;
            row.isRead = entry.isRead;
            rows.add(row);
        }
        return rows;
    }
}
