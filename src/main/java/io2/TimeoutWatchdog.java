/*
 * Daemon thread that keeps taking the next CancellableTask from ApiPathResolver.takeNext while
 * holding CancellableTask.lock, then calls timedOut on it after releasing the lock. It ends only
 * when takeNext hands back CancellableTask.head, setting head to null first.
 */
package io2;

import java.util.concurrent.locks.ReentrantLock;

import api.ApiPathResolver;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    @Override
    public final void run() {
        CancellableTask cancellableTask;
        while (true) {
            // An InterruptedException here is ignored and the loop goes round again, so
            // interruption alone does not end the thread.
            try {
                ReentrantLock lock = CancellableTask.lock;
                lock.lock();
                try {
                    cancellableTask = ApiPathResolver.takeNext();
                    // The queue head itself coming back means the watchdog should stop.
                    if (cancellableTask == CancellableTask.head) {
                        CancellableTask.head = null;
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                if (cancellableTask != null) {
                    // Runs after unlock, so timedOut never executes while the lock is held.
                    cancellableTask.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
