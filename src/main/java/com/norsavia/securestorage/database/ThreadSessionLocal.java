/*
 * Gives each thread its own session object, created by the database's createThreadSession the
 * first time that thread reads the value.
 */
package com.norsavia.securestorage.database;

public final class ThreadSessionLocal extends ThreadLocal<Object> {
    public final SQLiteDatabase database;

    public ThreadSessionLocal(final SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final Object initialValue() {
        return database.createThreadSession();
    }
}
