package support;

import collections.MutableSetBuilder;

import java.util.Collections;
import java.util.Set;

import sqlite.SqlStatement;

public final class CommonHelpers {
    public static void closeFinally(SqlStatement statement, Throwable cause) {
        if (cause == null) {
            statement.close();
            return;
        }
        try {
            statement.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static Set buildSet(MutableSetBuilder builder) {
        return Collections.unmodifiableSet(builder);
    }
}
