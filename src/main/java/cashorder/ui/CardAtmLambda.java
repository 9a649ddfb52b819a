/*
 * Compose content lambda that redraws a card entry with the model, selection flag, event callback
 * and changed bits captured at construction. Kind 0 calls CardSelectionKt.CardOption; any other
 * kind calls CashOrderAtmViewKt.CardAtmItem.
 */
package cashorder.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cashorder.CashOrderAtmViewKt;

import ru.telvoro.cashorder.presentation.model.CardAtmModel;

public final class CardAtmLambda implements Function2 {

    public final int kind;
    public final CardAtmModel model;

    public final boolean selected;

    public final Function1 onEvent;

    public final int changed;

    public CardAtmLambda(CardAtmModel model, boolean selected, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.selected = selected;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // Unboxing the argument only forces a null check; its value is not passed on.
                num.getClass();
                // Bit 0 is forced on in the stored changed value before k_2.w, so a stored 6
                // becomes 7 and a stored 1 stays 1.
                int flags = androidx.compose.runtime.k_2.w(this.changed | 1);
                CardSelectionKt.CardOption(this.model, this.selected, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            default:
                // intValue() here serves the same null check as getClass() in the other branch.
                num.intValue();
                int flags2 = androidx.compose.runtime.k_2.w(this.changed | 1);
                CashOrderAtmViewKt.CardAtmItem(this.model, this.selected, this.onEvent, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
