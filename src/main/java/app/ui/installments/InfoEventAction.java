/*
 * Acts as a no-argument callback that sends one fixed event object to onEvent and returns Unit.
 * The event is chosen from kind on each invoke, so one class serves many screens. Many kinds share
 * the same event, and most of them send a back, refresh or retry event for some screen.
 */
package app.ui.installments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import events.AccessViaEmailViewEventHandler;
import events.AuthAction;
import events.CredentialsChanger;
import events.SybeZaComponent2;

import ru.telvoro.rennono.presentation.model.ChooseDeliveryViewEvent;
import ru.telvoro.qualelix.presentation.model.BalanceHistoryEvent;
import ru.telvoro.qualelix.presentation.model.GhostGiftEvent;
import ru.telvoro.qualelix.presentation.model.GiftEvent;
import ru.telvoro.qualelix.presentation.model.GiftToBuyEvent;

public final class InfoEventAction implements Function0 {

    /**
     * Selects the event and is checked on every invoke, not at construction; values 0 to 28 have
     * their own cases, and anything else falls to the default.
     */
    public final int kind;
    /**
     * Receives the event; its return value is dropped.
     */
    public final Function1 onEvent;

    public InfoEventAction(int kind, Function1 function1) {
        this.kind = kind;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2 to 7 and 10 to 13 all send CredentialsChanger.INSTANCE; kind 1 sends
        // AccessViaEmailViewEventHandler, kind 8 sends SybeZaComponent2 and kind 9 sends
        // AuthAction.
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(AccessViaEmailViewEventHandler.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(SybeZaComponent2.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(AuthAction.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(CredentialsChanger.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Kind 14 is the only kind that sends a ChooseDeliveryViewEvent.
                this.onEvent.invoke(ChooseDeliveryViewEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 to 19 send BalanceHistoryEvent: 15, 16 and 18 send a back click, 17 a
                // refresh click and 19 a balance info click.
                this.onEvent.invoke(BalanceHistoryEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(BalanceHistoryEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(BalanceHistoryEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(BalanceHistoryEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(BalanceHistoryEvent.BalanceInfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 to 24 send GhostGiftEvent: 20, 21 and 23 send a back click, 22 a
                // refresh click and 24 a maybe-later click.
                this.onEvent.invoke(GhostGiftEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(GhostGiftEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(GhostGiftEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(GhostGiftEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(GhostGiftEvent.MaybeLaterClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 to 28 send GiftEvent: 25, 26 and 28 send a back click and 27 a refresh
                // click.
                this.onEvent.invoke(GiftEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(GiftEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(GiftEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(GiftEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and for every value outside 0 to 28, negatives included, so
                // an unknown kind sends GiftToBuyEvent.RetryClick instead of failing.
                this.onEvent.invoke(GiftToBuyEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
