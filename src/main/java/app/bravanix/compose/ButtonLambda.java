/*
 * Restart callback for button composables. A kind of 0 calls C2GButtons.ButtonContent and any
 * other kind calls ButtonComposables.ButtonRow. Both receive the stored start, end, enabled flag
 * and click handler.
 */
package app.bravanix.compose;

import androidx.compose.runtime.Composer;

import buttons.ButtonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    public final int kind;
    public final Integer start;
    public final Integer end;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * kind is taken from the last argument, while start, end, enabled and onClick are stored as
     * given.
     */
    public ButtonLambda(Integer start, Integer end, boolean enabled, Function0 onClick, int changed, int i) {
        this.kind = i;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // Both branches pass flags derived from the constant 1 rather than from the second
                // invoke argument. That argument is cast to Integer, but its value is not read.
                C2GButtons.ButtonContent(this.start, this.end, this.enabled, this.onClick, composer2,
                        androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                ButtonComposables.ButtonRow(this.start, this.end, this.enabled, this.onClick, composer3,
                        androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
