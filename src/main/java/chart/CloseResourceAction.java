/*
 * Completion callback that cancels the held CoroutineScope through CoroutineScopeUtils.cancelScope
 * with a null cause. Both kinds do the same, and the Throwable argument is cast but never used.
 */
package chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import app.coroutines12.CoroutineScopeUtils;

public final class CloseResourceAction implements Function1 {
    public final int kind;
    public final CoroutineScope resource;

    public CloseResourceAction(CoroutineScope scope, int i) {
        this.kind = i;
        this.resource = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast throws ClassCastException for an argument that is not a Throwable; a null
        // argument passes.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                CoroutineScopeUtils.cancelScope(this.resource, null);
                return Unit.INSTANCE;
            default:
                CoroutineScopeUtils.cancelScope(this.resource, null);
                return Unit.INSTANCE;
        }
    }
}
