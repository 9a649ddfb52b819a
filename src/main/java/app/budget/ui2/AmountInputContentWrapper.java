/*
 * Re-renders one of two amount-input composables from saved arguments: kind 0 calls
 * AmountInputScreen and any other kind calls AmountInputContent, both with the stored state and
 * onEvent. The int argument is unboxed and dropped, the Composer comes from invoke, and the saved
 * changed mask is sent through updateChangedFlags with bit 0 set.
 */
package app.budget.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.budget.presentation.model.amountinput.AmountInputState;

public final class AmountInputContentWrapper implements Function2 {
    public final int kind;
    public final int changed;
    public final Function1 onEvent;
    public final AmountInputState state;

    public AmountInputContentWrapper(AmountInputState state, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 is the only value that selects AmountInputScreen; 1, -1 or any other number
            // falls to AmountInputContent.
            case 0:
                ((Number) obj2).intValue();
                AmountInputKt.AmountInputScreen(this.state, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                AmountInputKt.AmountInputContent(this.state, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
