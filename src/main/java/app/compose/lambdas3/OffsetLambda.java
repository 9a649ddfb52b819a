/*
 * Produces a value from a stored width and a MutableIntState on each call. Case 0 returns half of
 * the width minus the state value, and any other case delegates to
 * ChatAppBarKt.invokeAnimatedCounterSet.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBarKt;

public final class OffsetLambda implements Function0 {
    public final int caseIndex;
    public final int width;
    public final MutableIntState state;

    /**
     * The third argument selects the case, and the first is the width.
     */
    public OffsetLambda(int i, MutableIntState mutableIntState, int i2) {
        this.caseIndex = i2;
        this.width = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Integer division truncates toward zero: width 100 and state.d() 37 give 31,
                // while width 10 and 13 give -1.
                return Integer.valueOf((this.width - this.state.d()) / 2);
            default:
                return ChatAppBarKt.invokeAnimatedCounterSet(this.width, this.state);
        }
    }
}
