/*
 * Wraps a coroutine dispatcher and forwards each dispatch call to whichever target
 * effectiveDispatcher picks: DispatcherHolder.initial while q equals 1, the delegate otherwise. q
 * starts at 1, so a new instance routes through DispatcherHolder.initial first.
 */
package app.forms.image;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import app.coroutines12.DispatcherHolder;

import app.coroutines12.u_2;

public final class DeferredDispatcher extends u_2 {
    public final u_2 delegate;
    // Accessed through stateUpdater, which looks the field up by name.
    public volatile int q;
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "q");

    public DeferredDispatcher(u_2 coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
        this.q = 1;
    }

    @Override
    public final void Q(CoroutineContext coroutineContext, Runnable runnable) {
        this.effectiveDispatcher().Q(coroutineContext, runnable);
    }

    /**
     * q is read through stateUpdater on every call, so a change to q takes effect at the next
     * forwarded call without locking.
     */
    public final u_2 effectiveDispatcher() {
        if (stateUpdater.get(this) == 1) {
            return DispatcherHolder.initial;
        }
        return this.delegate;
    }

    @Override
    public final boolean T(CoroutineContext coroutineContext) {
        return this.effectiveDispatcher().T(coroutineContext);
    }

    @Override
    public final void g(CoroutineContext coroutineContext, Runnable runnable) {
        this.effectiveDispatcher().g(coroutineContext, runnable);
    }

    @Override
    public final u_2 r0(int i) {
        return this.effectiveDispatcher().r0(i);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }
}
