/*
 * Implements a two-argument Kotlin function that draws retention UI from a RetentionState and an
 * onAction callback. The two-argument constructor gives kind 0, which draws RetentionContent under
 * the shouldExecute check; the three-argument one gives kind 1, which draws RetentionScreen with
 * k_2.w(1) and does not read arg2.
 */
package app.retention2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sydetia.presentation.model.retention.RetentionState;

public final class RetentionContentLambda implements Function2 {
    public final RetentionState state;
    public final Function1 onAction;
    public final int kind;

    public RetentionContentLambda(RetentionState state, Function1 onAction) {
        kind = 0;
        this.state = state;
        this.onAction = onAction;
    }

    public RetentionContentLambda(RetentionState state, Function1 onAction, int sub) {
        kind = 1; // Secondary constructor sets kind to 1
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                // A null arg2 throws NullPointerException on unboxing, and a non-Integer throws
                // ClassCastException.
                int intArg = ((Integer) arg2).intValue();
                // arg2 is an Integer flag word. Its low bit and whether its two low bits equal 2
                // go to composer.shouldExecute. For example, 2 gives (0, false) and 3 gives (1, true).
                if (composer.shouldExecute((intArg & 3) != 2, intArg & 1)) {
                    // Casts state to RetentionState.Content, so kind 0 needs a Content state; any
                    // other RetentionState subtype throws ClassCastException here.
                    RetentionComponents.RetentionContent((RetentionState.Content) state, onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // kind is final and the constructors assign only 0 or 1, so only kind 1 reaches this
            // branch.
            default:
                composer = (Composer) arg1;
                int changed = k_2.w(1);
                RetentionComponents.RetentionScreen(state, onAction, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
