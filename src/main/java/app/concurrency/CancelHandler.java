/*
 * Function3 callback run when a waiter on a mutex or semaphore is cancelled after being resumed.
 * The constructor used fixes kind, which picks whether the callback hands a Lock2 back or returns
 * a semaphore permit. Both branches ignore the cause, value and context arguments and return Unit.
 */
package app.concurrency;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class CancelHandler implements Function3 {
    // 0: clears the mutex owner and unlocks; 1: releases a semaphore permit.
    public final int kind;
    /**
     * Typed as AbstractSemaphore, so a Lock2 fits here too. Case 0 casts it back to Lock2, which
     * holds only when the Lock2 constructor set kind to 0.
     */
    public final AbstractSemaphore target;

    public CancelHandler(AbstractSemaphore semaphore) {
        this.kind = 1;
        this.target = semaphore;
    }

    public CancelHandler(Lock2 lock2, PermitContinuation continuation) {
        this.kind = 0;
        this.target = lock2;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 comes only from the Lock2 constructor and kind 1 from the semaphore one. Any
        // other value would also take the release branch.
        switch(this.kind) {
        case 0:
            Throwable cause = (Throwable)obj;
            Unit unit = (Unit)obj2;
            CoroutineContext context = (CoroutineContext)obj3;
            Lock2.ownerUpdater.set(((Lock2)this.target), null);
            ((Lock2)this.target).unlock(null);
            return Unit.INSTANCE;
        default:
            Throwable it = (Throwable)obj;
            Unit unit2 = (Unit)obj2;
            CoroutineContext context2 = (CoroutineContext)obj3;
            this.target.release();
            return Unit.INSTANCE;
        }
    }
}
