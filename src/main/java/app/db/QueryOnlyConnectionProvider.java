/*
 * Lazily opens a SQLite connection from pool using sql; kind 0 makes the connection query-only
 * before returning it, and any other kind returns it unchanged.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;

import app.events6.TaggedDispatcher;

import kotlin.jvm.functions.Function0;

import sqlite.SqliteUtils;

public final class QueryOnlyConnectionProvider implements Function0 {
    public final int kind;
    public final TaggedDispatcher pool;
    public final String sql;

    public QueryOnlyConnectionProvider(TaggedDispatcher pool, String sql, int kind) {
        this.kind = kind;
        this.pool = pool;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SQLiteConnection sQLiteConnectionOpenConnection = this.pool.openConnection(this.sql);
                SqliteUtils.execute(sQLiteConnectionOpenConnection, "PRAGMA query_only = 1");
                return sQLiteConnectionOpenConnection;
            default:
                return this.pool.openConnection(this.sql);
        }
    }
}
