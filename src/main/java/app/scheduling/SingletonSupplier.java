/*
 * Callable returning a shared scheduler chosen by kind: 0 the SchedulerHolder scheduler, 1
 * computation, 2 io, 3 the newThread SingleScheduler; other kinds return null.
 */
package app.scheduling;

import java.util.concurrent.Callable;

public final class SingletonSupplier implements Callable {
    public final int kind;

    public SingletonSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each branch returns the same static instance, so repeated calls create nothing new.
        switch (this.kind) {
            case 0:
                return SchedulerHolder.scheduler;
            case 1:
                return ComputationHolder.computation;
            case 2:
                return IoHolder.io;
            case 3:
                return NewThreadHolder.newThread;
            default:
                return null;
        }
    }
}
