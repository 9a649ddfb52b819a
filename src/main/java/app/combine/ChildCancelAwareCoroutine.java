/*
 * Coroutine whose J hook, chosen by kind, decides how a throwable is treated: kind 0 returns true
 * for ChildCancelledException and passes every other cause to F, while any other kind returns
 * false.
 */
package app.combine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import app.coroutine.context.ActionButton2;

public final class ChildCancelAwareCoroutine extends ActionButton2 {
    public final int kind;

    public ChildCancelAwareCoroutine(CoroutineContext coroutineContext, Continuation continuation, int i) {
        super(continuation, coroutineContext);
        this.kind = i;
    }

    @Override
    public final boolean J(Throwable th) {
        switch (kind) {
            case 0:
                boolean areEqual = th instanceof ChildCancelledException;
                if (areEqual) {
                    return true;
                }
                return F(th);
            default:
                return false;
        }
    }
}
