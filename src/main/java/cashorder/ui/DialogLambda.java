/*
 * Compose content lambda that redraws an ATM choice element from a nullable selection, an enabled
 * flag and an event callback. Kind 0 calls AtmChoiceOption and any other kind AtmChoiceRow, both
 * with the stored changed bits plus bit 0.
 */
package cashorder.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final int kind;
    /**
     * Boxed so it can be null, and passed on as-is; no default is substituted here.
     */
    public final Boolean selectedValue;

    public final boolean enabled;

    public final Function1 onEvent;

    public final int changed;

    public DialogLambda(Boolean selectedValue, boolean enabled, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.selectedValue = selectedValue;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                num.intValue();
                // With changed 2, this passes k_2.w(3); with changed 3 the value stays 3.
                int flags = androidx.compose.runtime.k_2.w(this.changed | 1);
                AtmChoiceKt.AtmChoiceOption(this.selectedValue, this.enabled, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int flags2 = androidx.compose.runtime.k_2.w(this.changed | 1);
                AtmChoiceKt.AtmChoiceRow(this.selectedValue, this.enabled, this.onEvent, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
