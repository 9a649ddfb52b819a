/*
 * Captures a CashbackScreenState and fourteen callbacks. When invoked with a Composer, it passes
 * them to CashbackComponents.CashbackDetailContainer in constructor order, with flags from
 * RecomposeScopeImplKt.updateChangedFlags(1), and returns Unit.INSTANCE. CashbackStateLambda calls
 * the same container directly, building its callbacks from one event sink. This class takes them
 * ready made.
 */
package cashback.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cashback.state.CashbackScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CashbackScreenLambda implements Function2 {
    public final CashbackScreenState state;
    /**
     * Every field is final and public, assigned once in the constructor, so a given instance
     * always renders with the same state and callbacks.
     */
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function1 onItemAction;
    public final Function1 onItemSecondaryAction;
    public final Function4 onChartAction;
    public final Function0 onHeaderAction;
    public final Function0 onInfoAction;
    public final Function0 onDetailsAction;
    public final Function0 onHistoryAction;
    public final Function0 onRulesAction;
    public final Function0 onFooterAction;
    public final Function1 onOfferAction;
    public final Function1 onOfferSecondaryAction;
    public final Function0 onCloseAction;

    /**
     * Nine of the parameters are Function0 and four are Function1. Swapping two of the same type
     * still compiles but routes a tap to the wrong handler. Keep this order identical to
     * CashbackDetailContainer's parameters.
     */
    public CashbackScreenLambda(CashbackScreenState state, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onItemAction, Function1 onItemSecondaryAction, Function4 onChartAction, Function0 onHeaderAction, Function0 onInfoAction, Function0 onDetailsAction, Function0 onHistoryAction, Function0 onRulesAction, Function0 onFooterAction, Function1 onOfferAction, Function1 onOfferSecondaryAction, Function0 onCloseAction, int changed) {
        this.state = state;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onItemAction = onItemAction;
        this.onItemSecondaryAction = onItemSecondaryAction;
        this.onChartAction = onChartAction;
        this.onHeaderAction = onHeaderAction;
        this.onInfoAction = onInfoAction;
        this.onDetailsAction = onDetailsAction;
        this.onHistoryAction = onHistoryAction;
        this.onRulesAction = onRulesAction;
        this.onFooterAction = onFooterAction;
        this.onOfferAction = onOfferAction;
        this.onOfferSecondaryAction = onOfferSecondaryAction;
        this.onCloseAction = onCloseAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // Computed from the constant 1 on every call, not from the incoming Integer, which is
        // unboxed and dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer and flags go last, after the state and the fourteen callbacks.
        CashbackComponents.CashbackDetailContainer(this.state, this.onPrimaryAction, this.onSecondaryAction, this.onItemAction, this.onItemSecondaryAction, this.onChartAction, this.onHeaderAction, this.onInfoAction, this.onDetailsAction, this.onHistoryAction, this.onRulesAction, this.onFooterAction, this.onOfferAction, this.onOfferSecondaryAction, this.onCloseAction, composer, flags);
        return Unit.INSTANCE;
    }
}
