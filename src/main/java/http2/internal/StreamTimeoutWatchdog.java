/*
 * Timeout hook for one Http2Stream, built on CancellableTask. timedOut passes CANCEL to the
 * stream's e. Then, holding the stream's connection as a lock, it compares the counters C and B.
 * Only when C is not below B does it increment B, set D to one second past now and schedule a
 * connection task with zero delay. throwIfTimedOut turns a true exit() into
 * SocketTimeoutException.
 */
package http2.internal;

import app.util.CommonUtils2;

import dispatch.DispatchFunction;

import io2.CancellableTask;

import java.net.SocketTimeoutException;

import kotlin.Unit;

import logging3.TaskRunner;

public final class StreamTimeoutWatchdog extends CancellableTask {
    public final Http2Stream stream;

    public StreamTimeoutWatchdog(Http2Stream http2Stream) {
        this.stream = http2Stream;
    }

    @Override // io2.CancellableTask
    public final void timedOut() {
        Http2Stream http2Stream = this.stream;
        http2Stream.e(ErrorCode.CANCEL);
        Http2Connection connection = http2Stream.p;
        // Reading C and B and updating B and D in one synchronized block keeps two concurrent
        // timeouts from both passing the check.
        synchronized (connection) {
            long acknowledged = connection.C;
            long sent = connection.B;
            // A ping is already outstanding
            if (acknowledged < sent) {
                return;
            }
            connection.B = sent + 1;
            // 1000000000 ns is one second, so D becomes the current nanoTime plus one second.
            connection.D = 1000000000 + System.nanoTime();
            Unit unit = Unit.INSTANCE;
        }
        // Scheduling happens after the lock is released; the task name is connection.q followed by
        // " ping".
        TaskRunner.schedule(connection.v, CommonUtils2.appendTwoAndGet(new StringBuilder(), connection.q, " ping"), 0L, new DispatchFunction(connection, 4), 6);
    }

    public final void throwIfTimedOut() {
        try {
            if (exit()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
