/*
 * Base for statements bound to one database and one SQL string, with a closed flag that operations
 * can test before doing any work.
 */
package app.database;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.AppComponentHolder;

public abstract class BaseStatement implements SQLiteStatement {
    public final SupportSQLiteDatabase database;
    public final String sql;
    public boolean closed;

    public BaseStatement(SupportSQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /**
     * Call this first in any operation that needs an open statement; it returns normally while
     * closed is false.
     */
    public final void checkNotClosed() {
        if (closed) {
            // fail() always throws
            AppComponentHolder.fail(21, "statement is closed");
            throw null;
        }
    }
}
