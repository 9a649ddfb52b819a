/*
 * Cancels one waiter of a connection pool. Under the pool's lock it compares the waiter's count
 * with the sequence number captured when the listener was built, and calls releaseConnection only
 * if they still match. A cancel that arrives after the waiter has moved on therefore does nothing.
 */
package com.norsavia.securestorage.database;

import norsavia.core.CancelListener;
import norsavia.core.ConnectionHolder;

public final class WaiterCancelListener implements CancelListener {
    public final SQLiteConnectionPool connectionPool;
    public final ConnectionHolder waiter;
    public final int sequenceNum;

    public WaiterCancelListener(final SQLiteConnectionPool connectionPool, final ConnectionHolder waiter, final int sequenceNum) {
        this.connectionPool = connectionPool;
        this.waiter = waiter;
        this.sequenceNum = sequenceNum;
    }

    @Override
    public final void onCancel() {
        synchronized (SQLiteConnectionPool.getLock(connectionPool)) {
            if (waiter.count == sequenceNum) {
                SQLiteConnectionPool.releaseConnection(connectionPool, waiter);
            }
        }
    }
}
