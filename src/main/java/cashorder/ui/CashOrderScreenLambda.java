/*
 * Compose content lambda that draws one cash-order page from the captured state and event
 * callback. Kind 0 is the main screen, 1 the calendar page, 2 card selection, 3 the step view, and
 * any other kind the ATM choice page. Every branch casts the composer, null-checks the changed
 * argument and passes k_2.w(1) rather than that argument, so recomposition flags from the caller
 * are not forwarded.
 */
package cashorder.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cashorder.presentation.model.CashOrderAtmState;

public final class CashOrderScreenLambda implements Function2 {
    public final int kind;
    public final CashOrderAtmState state;
    public final Function1 onEvent;

    /**
     * The flags argument is not kept; only state, callback and kind are stored.
     */
    public CashOrderScreenLambda(CashOrderAtmState state, Function1 onEvent, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The same state and onEvent go to every page, so the page shown depends only on kind.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.k_2.w(1);
                CashOrderScreenKt.CashOrderScreen(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = androidx.compose.runtime.k_2.w(1);
                CalendarScreenKt.CalendarPage(this.state, this.onEvent, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags3 = androidx.compose.runtime.k_2.w(1);
                CardSelectionKt.CardSelectionPage(this.state, this.onEvent, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags4 = androidx.compose.runtime.k_2.w(1);
                CashOrderStepKt.CashOrderStep(this.state, this.onEvent, composer4, flags4);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3, such as 4 or -1, lands here and shows AtmChoicePage.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags5 = androidx.compose.runtime.k_2.w(1);
                AtmChoiceKt.AtmChoicePage(this.state, this.onEvent, composer5, flags5);
                return Unit.INSTANCE;
        }
    }
}
