/*
 * Click callback with two variants that differ only in which AnimationSequence they launch on the
 * captured Animatable. onBefore and onAfter are called directly on the invoking thread, and
 * between them the sequence is handed to CoroutineLauncher.launch with the captured scope.
 */
package screens;

import app.compose.lambdas.AnimationSequence;
import app.coroutines12.CoroutineLauncher;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Runs onBefore, launches an AnimationSequence on store in scope, then runs onAfter.
public final class ScopeClickAction implements Function0 {
    public final Function0 onBefore;
    public final CoroutineScope scope;
    public final Function0 onAfter;
    public final Animatable store;
    // selects the AnimationSequence variant: 1 for mode 0, 2 otherwise
    public final int mode;

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function0 onBefore = this.onBefore;
        CoroutineScope scope = this.scope;
        Function0 onAfter = this.onAfter;
        Animatable store = this.store;
        // Both branches make the same three calls in the same order; reordering them would change
        // whether onBefore and onAfter run before or after the launch is issued.
        if (mode == 0) {
            Function0 before = onBefore;
            before.invoke();
            AnimationSequence coroutine = new AnimationSequence(store, null, 1);
            // onAfter is called as soon as this launch call returns; nothing here waits on the
            // launched sequence.
            CoroutineLauncher.launch(scope, null, null, coroutine, 3);
            Function0 after = onAfter;
            after.invoke();
            return Unit.INSTANCE;
        }
        Function0 before = onBefore;
        before.invoke();
        AnimationSequence coroutine = new AnimationSequence(store, null, 2);
        CoroutineLauncher.launch(scope, null, null, coroutine, 3);
        Function0 after = onAfter;
        after.invoke();
        return Unit.INSTANCE;
    }

    public ScopeClickAction(Function0 onBefore, CoroutineScope scope, Function0 onAfter, Animatable store, int mode) {
        this.mode = mode;
        this.onBefore = onBefore;
        this.scope = scope;
        this.onAfter = onAfter;
        this.store = store;
    }
}
