/*
 * Zero-argument callback that maps a fixed integer code to one event singleton, hands it to
 * onEvent and returns Unit. It holds no other state, so every call on one instance sends the same
 * event. The table is positional: codes 0 to 3 send app.bradefen events, 4 to 18 cashback events,
 * 19 to 27 BrisaFen and ChangeRequired events, 28 an error retry, and every other value an error
 * close. Changing a case's number changes what every instance built with that number dispatches.
 */
package app.holders.secondary;

import cashback.events.BackEvent;
import app.cashback.events.CashbackCardClickEvent;
import cashback.events.CashbackInfoClickEvent;
import app.cashback.events.CashbackOpenEvent;
import cashback.events.ClearChartSelectionEvent;
import cashback.events.CloseEvent;
import cashback.events.OnChipClick;
import cashback.events.OnCloseClick;
import cashback.events.OpenAccountCashbackEvent;
import cashback.events.RetryEvent;
import cashback.events.ShowAllCardsEvent;
import cashback.events.ShowCardListEvent;
import cashback.events.ShowTransactionsEvent;
import app.bradefen.BackPressed;
import app.bradefen.ConfirmRequested;
import app.bradefen.HintType;
import app.bradefen.ReloadRequested;
import app.view.event2.ErrorCloseEvent;
import app.view.event2.ErrorRetryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeEvent;
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeSuccessEvent;
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyEvent;
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenEvent;
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.ChangeRequiredEvent;

public final class EventDispatchAction implements Function0 {

    public final int eventType;
    public final Function1 onEvent;

    /**
     * Unlike DismissAction, the code comes first and the listener second. The code is not
     * range-checked, so an out-of-range value falls into the default branch.
     */
    public EventDispatchAction(int i, Function1 onEvent) {
        this.eventType = i;
        this.onEvent = onEvent;
    }

    /**
     * Each branch calls onEvent exactly once and then returns Unit.INSTANCE, and no case falls
     * through to the next.
     */
    @Override
    public final Object invoke() {
        switch (this.eventType) {
            // Code 0 sends HintType.SECONDARY, not the HintType.INSTANCE that DismissAction sends.
            case 0:
                this.onEvent.invoke(HintType.SECONDARY);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(ReloadRequested.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(ConfirmRequested.INSTANCE);
                return Unit.INSTANCE;
            // Codes 4 and 5 take their events from app.cashback.events, while the rest of the
            // cashback range uses the cashback.events package.
            case 4:
                this.onEvent.invoke(CashbackOpenEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(CashbackCardClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(OnCloseClick.INSTANCE);
                return Unit.INSTANCE;
            // Codes 7, 14 and 15 all send CloseEvent, and editing one of these cases affects only
            // the instances built with that code.
            case 7:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(CashbackInfoClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(ClearChartSelectionEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(OnChipClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(OpenAccountCashbackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(ShowTransactionsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ShowCardListEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ShowAllCardsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(BrisaFenChangeEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(BrisaFenChangeSuccessEvent.DoneClick.INSTANCE);
                return Unit.INSTANCE;
            // Codes 21 and 23 both send BrisaFenChangeVerifyEvent.BackClick, while codes 19 and 25
            // send the BackClick of other event types.
            case 21:
                this.onEvent.invoke(BrisaFenChangeVerifyEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(BrisaFenChangeVerifyEvent.TryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(BrisaFenChangeVerifyEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(BrisaFenChangeVerifyEvent.NextClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(BrisaFenEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(ChangeRequiredEvent.ChangeTermsClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(ChangeRequiredEvent.LeaveAsIsClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(ErrorRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            // Code 28 is the last explicit case. The default branch catches 29 and any other
            // unlisted value, including negatives, and sends ErrorCloseEvent.
            default:
                this.onEvent.invoke(ErrorCloseEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
