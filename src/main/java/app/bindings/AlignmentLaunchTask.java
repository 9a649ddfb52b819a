/*
 * Zero-argument callback that runs a wrapped callback and then launches a coroutine in the given
 * scope to scroll the accruals state. The variant picks the scroll lambda: 0 uses
 * ScrollToCenterLambda, and any other value uses ScrollToCenterAltLambda. In both branches the
 * callback runs before the launch, and invoke returns Unit.
 */
package app.bindings;

import app.coroutines12.CoroutineLauncher;
import app.coroutines3.AccrualsCoroutineHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class AlignmentLaunchTask implements Function0 {
    public final int variant;
    public final Function0 callback;
    public final AccrualsCoroutineHolder state;
    public final CoroutineScope scope;

    public AlignmentLaunchTask(Function0 callback, CoroutineScope scope, AccrualsCoroutineHolder state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                CoroutineLauncher.launch(this.scope, null, null, new ScrollToCenterLambda(this.state, null), 3);
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                CoroutineLauncher.launch(this.scope, null, null, new ScrollToCenterAltLambda(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
