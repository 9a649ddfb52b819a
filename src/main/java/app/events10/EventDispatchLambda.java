/*
 * Turns an integer chosen at construction into a fixed, argument-free event and hands it to the
 * stored callback on each invoke. Both fields are set once, so an instance sends the same event
 * every time. A different event needs a new instance with a different index. Events come from
 * several screens' event types, and the index alone decides which one the callback receives.
 */
package app.events10;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.cashback.state2.BackEvent;
import app.cashback.state2.CloseEvent;

import ru.telvoro.accruals.presentation.model.A3InvoicesEvent;
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryEvent;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent;
import ru.telvoro.calviria.presentation.model.CalviRiaEvent;
import ru.telvoro.depositdetails.presentation.model.DepositDetailsEvent;
import ru.telvoro.loandetails.presentation.model.LoanDetailsEvent;
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenEvent;
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryEvent;
import ru.telvoro.tortelix.presentation.model.RenraRiaEvent;
import ru.telvoro.pririnix.presentation.model.card.GoalCardEvent;

public final class EventDispatchLambda implements Function0 {
    /**
     * Index into the switch in invoke. Values 0 to 28 pick specific events; any other value,
     * including 29 and negatives, falls to the default branch.
     */
    public final int eventType;
    /**
     * Receives one event per invoke call. Its return value is discarded, and invoke returns Unit
     * instead.
     */
    public final Function1 onEvent;

    public EventDispatchLambda(int eventType, Function1 onEvent) {
        this.eventType = eventType;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        // Each case passes a singleton INSTANCE, so repeated invocations deliver the same object
        // rather than a new event.
        switch (this.eventType) {
            // Indices 0 and 1 send the back and close events from the cashback state package.
            case 0:
                this.onEvent.invoke(BackEvent.INSTANCE);

                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            // Index 2 sends the select-country back-press event.
            case 2:
                this.onEvent.invoke(SelectCountryEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            // Indices 3 to 8 cover GoalCardEvent: retry chart, top up, edit products, resumed,
            // edit and back.
            case 3:
                this.onEvent.invoke(GoalCardEvent.RetryChartClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(GoalCardEvent.TopUpClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(GoalCardEvent.EditProductsClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(GoalCardEvent.Resumed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(GoalCardEvent.EditClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(GoalCardEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Indices 9 and 10 both send ValvoRixEvent.OnBackClick, so either index gives the same
            // result.
            case 9:
                this.onEvent.invoke(ValvoRixEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(ValvoRixEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            // Index 11 sends LoanDetailsEvent.AccountClicked.
            case 11:
                this.onEvent.invoke(LoanDetailsEvent.AccountClicked.INSTANCE);
                return Unit.INSTANCE;
            // Indices 12 to 15 cover RenraRiaEvent, with 12 and 14 both sending BackClick.
            case 12:
                this.onEvent.invoke(RenraRiaEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(RenraRiaEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(RenraRiaEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(RenraRiaEvent.SearchClick.INSTANCE);
                return Unit.INSTANCE;
            // Index 16 sends MbbJalveFenEvent.BackClicked, and 17 and 18 both send
            // CalviRiaEvent.BackClick.
            case 16:
                this.onEvent.invoke(MbbJalveFenEvent.BackClicked.INSTANCE);

                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(CalviRiaEvent.BackClick.INSTANCE);

                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(CalviRiaEvent.BackClick.INSTANCE);

                return Unit.INSTANCE;
            // Indices 19 and 20 both send the same notification history refresh request.
            case 19:
                this.onEvent.invoke(NotificationHistoryEvent.RefreshRequest.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(NotificationHistoryEvent.RefreshRequest.INSTANCE);
                return Unit.INSTANCE;
            // Indices 21 to 23 send the deposit details replenish, transfer and all-savings
            // clicks.
            case 21:
                this.onEvent.invoke(DepositDetailsEvent.ReplenishClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(DepositDetailsEvent.TransferClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(DepositDetailsEvent.AllSavingsClicked.INSTANCE);
                return Unit.INSTANCE;
            // Indices 24 to 28 send the invoice tooltip, pay-any-amount, retry, remove and rename
            // events.
            case 24:
                this.onEvent.invoke(A3InvoicesEvent.OnEditTooltipShowEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(A3InvoicesEvent.PaymentAnyAmountClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(A3InvoicesEvent.RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(A3InvoicesEvent.RemoveClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(A3InvoicesEvent.RenameClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any index not matched above, such as 29 or -1, sends A3InvoicesEvent.BackClickEvent.
            // An out-of-range index therefore still produces an event instead of failing.
            default:
                this.onEvent.invoke(A3InvoicesEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
