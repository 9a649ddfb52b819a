/*
 * Packs one of thirty branches into a no-argument callback. The constructor stores an index and a
 * handler, and invoke sends the singleton event chosen by that index to the handler, then returns
 * Unit. The events come from several separate packages, so one class serves all of them by index
 * alone, and several indexes send the same event.
 */
package app.codeword.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.auth.events.ButtonClickEvent;
import app.auth.events.IconClickEvent;
import app.auth.events.TextClickEvent;
import app.auth.events.RowClickEvent;
import app.auth.events.LaunchType;
import app.auth.events.ButtonItemBinder;
import app.auth.events.AddressViewModel;
import app.auth.events.XSellInitCoroutine;
import app.auth.events.ScreenClickEvent;

import app.fenvirix.event.FenviRixProcurationCloseEvent;
import app.fenvirix.event.FenviRixCloseEvent;
import app.core.mvvm.CloseEvent;
import app.core.mvvm.ShowUntieDialogEvent;
import app.core.mvvm.SelectAccountEvent;
import app.core.mvvm.DismissUntieDialogEvent;
import app.core.mvvm.ConfirmUntieEvent;
import app.core.mvvm.RetryEvent;
import core.state.SubscriptionCloseEvent;
import core.state.SubscriptionRetryEvent;
import subscriptions.presentation.ReloadSubscriptionsEvent;
import subscriptions.presentation.BackClickEvent;

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponEvent;

public final class QuoteEventCallback implements Function0 {
    // Selects which event the callback sends
    public final int $r8$classId;
    /**
     * Handler for the chosen event; what it returns is dropped.
     */
    public final Function1 func0;

    /**
     * classId is not checked here; an index outside 0 to 28 goes to the default branch when invoke
     * runs.
     */
    public QuoteEventCallback(int classId, Function1 function1) {
        this.$r8$classId = classId;
        // Both fields are final, so each instance always sends one event to one handler.
        this.func0 = function1;
    }

    /**
     * Exceptions thrown by the handler pass straight out of invoke.
     */
    @Override
    public final Object invoke() {
        // Cases are matched by number only, so inserting or reordering a case shifts which event
        // every existing index sends.
        switch (this.$r8$classId) {
            case 0:
                this.func0.invoke(ScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.func0.invoke(XSellInitCoroutine.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.func0.invoke(ButtonClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Example: new QuoteEventCallback(3, handler).invoke() calls
                // handler.invoke(TextClickEvent.INSTANCE) once and returns Unit.INSTANCE.
                this.func0.invoke(TextClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.func0.invoke(IconClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.func0.invoke(LaunchType.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.func0.invoke(ButtonItemBinder.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.func0.invoke(RowClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.func0.invoke(AddressViewModel.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Indexes 9 to 11 send nested QuoteDetailsBondCouponEvent singletons rather than
                // top-level event objects.
                this.func0.invoke(QuoteDetailsBondCouponEvent.OfferClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.func0.invoke(QuoteDetailsBondCouponEvent.NkdHintClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.func0.invoke(QuoteDetailsBondCouponEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.func0.invoke(FenviRixCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.func0.invoke(FenviRixProcurationCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // CloseEvent is sent by indexes 14, 20 and 21; any of them produces the same call.
                this.func0.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.func0.invoke(SelectAccountEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.func0.invoke(ShowUntieDialogEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.func0.invoke(DismissUntieDialogEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.func0.invoke(ConfirmUntieEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Index 19 repeats index 17 and sends DismissUntieDialogEvent.
                this.func0.invoke(DismissUntieDialogEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.func0.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.func0.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.func0.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                // SubscriptionCloseEvent is sent by indexes 23, 24 and 26.
                this.func0.invoke(SubscriptionCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.func0.invoke(SubscriptionCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.func0.invoke(SubscriptionRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.func0.invoke(SubscriptionCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.func0.invoke(ReloadSubscriptionsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.func0.invoke(BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Index 28 and every value outside 0 to 28 both send BackClickEvent, so an unexpected
            // index still acts as a back click.
            default:
                this.func0.invoke(BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
