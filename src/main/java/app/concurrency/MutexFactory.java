/*
 * Holds a shared NO_OWNER marker handle and creates new Lock2 mutexes, each built with false.
 */
package app.concurrency;

import app.coroutine.context.MasterKeyHandle;

public abstract class MutexFactory {
    public static final MasterKeyHandle noOwner = new MasterKeyHandle("NO_OWNER");

    public static Lock2 createMutex() {
        return new Lock2(false);
    }
}
