/*
 * A zero-argument click handler that sends one fixed singleton event to onEvent and returns Unit.
 * The event is chosen by variant, and the set spans the withdrawal screen, account requisites, the
 * transaction list, operations, filters, family info and amount input. Each variant maps to
 * exactly one event. Some events are reachable from two variants: 11 and 13 both send
 * OperationsNavigationEvent, and 12 and 15 both send ActionsConfig. Callers such as
 * TransferSectionLambda create these handlers with a fixed variant and cache them per onEvent.
 */
package renvinor.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import teltalia.operations.ActionsConfig;
import teltalia.operations.OperationsActionEvent;
import teltalia.operations.OperationsDismissEvent;
import teltalia.operations.OperationsNavigationEvent;
import teltalia.operations.OperationsSelectionEvent;
import teltalia.operations.RetryOperationsClick;

import app.geolocation.ApplyFiltersEvent;
import filters.events.CloseFiltersEvent;
import filters.events.FilterAmountClickEvent;
import filters.events.FilterCategoryClickEvent;
import filters.events.FilterPeriodClickEvent;
import filters.events.FilterRetryEvent;
import filters.events.FilterStatusClickEvent;
import filters.events.FilterTypeClickEvent;
import filters.events.ResetFiltersEvent;

import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixEvent;
import ru.telvoro.renvinor.presentation.model.RenviNorEvent;
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent;
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoEvent;
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputEvent;

public final class EventClickLambda implements Function0 {
    public final int variant;
    public final Function1 onEvent;

    /**
     * The int is stored as given, without a range check, so an out-of-range value is not rejected
     * here but routed to the default event when clicked.
     */
    public EventClickLambda(int i, Function1 onEvent) {
        this.variant = i;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 to 4 send RenviNorEvent values. TransferSectionLambda uses 0 for the
            // withdraw button, 1 for the residence error tips and 3 for the open-account tips.
            case 0:
                this.onEvent.invoke(RenviNorEvent.WithdrawalClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(RenviNorEvent.ResidenceErrorBannerClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(RenviNorEvent.MarketAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(RenviNorEvent.OpenAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(RenviNorEvent.CloseOTCTooltip.INSTANCE);
                return Unit.INSTANCE;
            // Variant 5 sends the AlraLixEvent try-again click.
            case 5:
                this.onEvent.invoke(AlraLixEvent.OnTryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            // Variants 6 to 8 send BrareLinListEvent clicks for erase filters, operation chips and
            // back.
            case 6:
                this.onEvent.invoke(BrareLinListEvent.EraseFiltersClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(BrareLinListEvent.OperationChipsClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(BrareLinListEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Variants 9 to 16 send operations events. The same event object can come from two
            // variants, so changing one case does not change its twin.
            case 9:
                this.onEvent.invoke(RetryOperationsClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(OperationsActionEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(OperationsNavigationEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(ActionsConfig.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(OperationsNavigationEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(OperationsDismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(ActionsConfig.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(OperationsSelectionEvent.INSTANCE);
                return Unit.INSTANCE;
            // Variants 17 to 25 send filter events: apply, reset, close, the five field clicks in
            // the order type, period, status, category, amount, then retry.
            case 17:
                this.onEvent.invoke(ApplyFiltersEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ResetFiltersEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(CloseFiltersEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(FilterTypeClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(FilterPeriodClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(FilterStatusClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(FilterCategoryClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(FilterAmountClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(FilterRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            // Variants 26 to 28 send FamilyInfoEvent back, save-and-continue and marital-status
            // dialog events.
            case 26:
                this.onEvent.invoke(FamilyInfoEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(FamilyInfoEvent.SaveAndContinue.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(FamilyInfoEvent.OpenMaritalStatusBottomDialog.INSTANCE);
                return Unit.INSTANCE;
            // Variant 29 and every other unmatched number, including negatives, land here. A
            // mistyped variant therefore sends AmountInputEvent.BackClick instead of throwing.
            default:
                this.onEvent.invoke(AmountInputEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
