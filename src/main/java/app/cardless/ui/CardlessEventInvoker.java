/*
 * A no-argument callback that sends one fixed event to the stored handler and returns Unit. The
 * event is chosen by the kind given at construction. One class serves many click sites, and each
 * site builds its instance with a kind from 0 to 28. Any other value falls to the default branch,
 * which sends the currency-sale back click. Every event is a shared singleton except for kind 26,
 * which creates a new event on each call.
 */
package app.cardless.ui;

import ru.telvoro.appeals.presentation.event.AppealInfoDismissEvent;
import app.cardless.events.CardlessCommonEvents;
import app.cardless.events.CardlessKeyEvents;
import app.cardless.events.CardlessOtherEvents;
import app.cardless.events.CardlessSubmitEvents;
import app.keyboard.KeyboardKey;
import app.strategy.contract.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationEvent;
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleEvent;

public final class CardlessEventInvoker implements Function0 {

    /**
     * Receives the chosen event. Its return value is discarded.
     */
    public final Function1 handler;

    /**
     * Fixed for each instance. invoke reads it on every call to pick the event.
     */
    public final int kind;

    public CardlessEventInvoker(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Several kinds send the same event. For example, kinds 0, 2, 3 and 4 all send
        // CardlessCommonEvents, and kinds 6, 8 and 10 to 13 all send CardlessKeyEvents. Changing
        // the event for one kind therefore affects only the sites built with that kind.
        switch (kind) {
            case 0:
                handler.invoke(CardlessCommonEvents.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                handler.invoke(CardlessOtherEvents.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                handler.invoke(CardlessCommonEvents.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                handler.invoke(CardlessCommonEvents.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                handler.invoke(CardlessCommonEvents.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                handler.invoke(AppealInfoDismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                handler.invoke(CardlessKeyEvents.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                handler.invoke(CardlessSubmitEvents.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                handler.invoke(CardlessKeyEvents.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                handler.invoke(CardlessSubmitEvents.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                handler.invoke(CardlessKeyEvents.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                handler.invoke(CardlessKeyEvents.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                handler.invoke(CardlessKeyEvents.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                handler.invoke(CardlessKeyEvents.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 15 both send openAccount. Kinds 16 to 19 send back, retry, dismiss
                // and submit, in that order.
                handler.invoke(NavigationEvent.openAccount);
                return Unit.INSTANCE;
            case 15:
                handler.invoke(NavigationEvent.openAccount);
                return Unit.INSTANCE;
            case 16:
                handler.invoke(NavigationEvent.back);
                return Unit.INSTANCE;
            case 17:
                handler.invoke(NavigationEvent.retry);
                return Unit.INSTANCE;
            case 18:
                handler.invoke(NavigationEvent.dismiss);
                return Unit.INSTANCE;
            case 19:
                handler.invoke(NavigationEvent.submit);
                return Unit.INSTANCE;
            // Kinds 20 to 24 send choose-operation events: 20 and 21 send the back click, then 22,
            // 23 and 24 send the deposit, withdraw and currency-sale clicks.
            case 20:
                handler.invoke(CardlessChooseOperationEvent.BackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                handler.invoke(CardlessChooseOperationEvent.BackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                handler.invoke(CardlessChooseOperationEvent.OpenDepositClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                handler.invoke(CardlessChooseOperationEvent.OpenWithdrawClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                handler.invoke(CardlessChooseOperationEvent.OpenCurrencySaleClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                handler.invoke(CardlessCurrencySaleEvent.BuyCurrencyButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                // A new KeyboardClick carrying DELETE is created on each call, so two clicks give
                // two distinct event objects.
                handler.invoke(new CardlessCurrencySaleEvent.KeyboardClick(KeyboardKey.DELETE));
                return Unit.INSTANCE;
            case 27:
                handler.invoke(CardlessCurrencySaleEvent.BackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                handler.invoke(CardlessCurrencySaleEvent.BackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 27 and 28, and any value outside 0 to 28 including negatives, all send the
            // same currency-sale back click.
            default:
                handler.invoke(CardlessCurrencySaleEvent.BackButtonClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
