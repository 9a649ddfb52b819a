/*
 * Wraps a CancellableContinuation2 that waits on a Lock2, so that resuming it also clears the
 * lock's owner through Lock2.ownerUpdater. Most calls pass straight through to the wrapped
 * continuation. r and v add the owner reset and attach a cancellation callback built around the
 * owner, so a waiter cancelled after being resumed hands the lock back.
 */
package app.concurrency;

import app.authsettings.flow.ActionLambda;
import app.coroutine.context.MasterKeyHandle;
import app.coroutine.context.SlotSegment;
import app.coroutines12.CancellableContinuation2;
import app.registry.ScreenContentLambda;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Waiter;

public final class PermitContinuation implements CancellableContinuation, Waiter {

    public final CancellableContinuation2 continuation;

    public final Lock2 owner;

    public PermitContinuation(Lock2 owner, CancellableContinuation2 continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void c(SlotSegment segment, int index) {
        continuation.c(segment, index);
    }

    @Override
    public final boolean d(Throwable cause) {
        return continuation.d(cause);
    }

    @Override
    public final CoroutineContext getContext() {
        return continuation.context;
    }

    @Override
    public final boolean isActive() {
        return continuation.isActive();
    }

    @Override
    public final void r(Object value, Function3 handler) {
        Unit unit = (Unit) value;
        Lock2.ownerUpdater.set(owner, null);
        // The owner is cleared without condition just before this resume. The continuation's own
        // resume mode is reused, and the handler passed in is ignored.
        continuation.resumeImpl(unit, continuation.resumeMode, new ScreenContentLambda(new ActionLambda(owner, this), 1));
    }

    @Override
    public final void resumeWith(Object obj) {
        continuation.resumeWith(obj);
    }

    @Override
    public final void s(Object value) {
        continuation.s(value);
    }

    @Override
    public final MasterKeyHandle v(Object obj, Function3 handler) {
        Unit unit = (Unit) obj;
        // The handler passed in is ignored and a kind 0 CancelHandler is attached instead. A
        // non-null handle means the resume claim succeeded, and only then is the owner cleared, so
        // a failed attempt leaves the owner untouched.
        MasterKeyHandle handle = continuation.tryResume(unit, new CancelHandler(owner, this));
        if (handle != null) {
            Lock2.ownerUpdater.set(owner, null);
        }
        return handle;
    }
}
