/*
 * Turns a tap into a fixed screen event: the index chosen at construction picks which singleton
 * event object is passed to onEvent, after which Unit is returned. Indices 0 to 23 cover the
 * loan-account confirmation and third-person flows. Several of them send the same event, such as 7
 * and 8, or 18 and 21 to 23. Indices from 24 on instead hand onEvent to chat screen helpers and
 * return whatever those helpers return.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTabsAppBarKt;
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonContactsEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoEvent;

public final class EventDispatchLambda implements Function0 {
    /**
     * Set once by the creator; any value outside 0..28, including negatives, falls to the default
     * branch.
     */
    public final int eventIndex;
    public final Function1 onEvent;

    public EventDispatchLambda(int i, Function1 onEvent) {
        this.eventIndex = i;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (eventIndex) {
            // Indices 0 and 1 serve the loan-account confirm step, sending back and confirm.
            case 0:
                this.onEvent.invoke(ConfirmLoanAccountEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(ConfirmLoanAccountEvent.ConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            // Indices 2 and 3 belong to the third-person choose-account step.
            case 2:
                this.onEvent.invoke(ThirdPersonChooseAccountEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(ThirdPersonChooseAccountEvent.ConfirmAccount.INSTANCE);
                return Unit.INSTANCE;
            // Indices 4 to 6 are third-person confirm screen actions; that screen's GoToMainScreen
            // event is sent by 16 and 17 further down.
            case 4:
                this.onEvent.invoke(ThirdPersonConfirmEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(ThirdPersonConfirmEvent.SelectAccountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(ThirdPersonConfirmEvent.RejectClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(ThirdPersonContactsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            // Sends the same event as index 7, so callers using either index get identical
            // behaviour.
            case 8:
                this.onEvent.invoke(ThirdPersonContactsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(ThirdPersonLinkedValmeZaEvent.OnLinkedAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(ThirdPersonLinkedLoanEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(ThirdPersonLinkedLoanEvent.GoToMainScreenClicked.INSTANCE);
                return Unit.INSTANCE;
            // Repeats index 10's back event.
            case 12:
                this.onEvent.invoke(ThirdPersonLinkedLoanEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ThirdPersonLinkedLoanEvent.RevokeApplicationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(ThirdPersonPromoEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(ThirdPersonPromoEvent.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            // Indices 16 and 17 send the same event.
            case 16:
                this.onEvent.invoke(ThirdPersonConfirmEvent.GoToMainScreen.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ThirdPersonConfirmEvent.GoToMainScreen.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ThirdPersonDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(ThirdPersonDetailsEvent.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            // Close is distinct from back, which 18, 21, 22 and 23 all send.
            case 20:
                this.onEvent.invoke(ThirdPersonDetailsEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(ThirdPersonDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(ThirdPersonDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(ThirdPersonDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            // From here on, onEvent is passed to a helper rather than called here, and the result
            // is the helper's return value, not necessarily Unit.
            case 24:
                return ChatScreenRootKt.handleAction(this.onEvent);
            case 25:
                return ChatAppBarKt.handlePrimaryAction(this.onEvent);
            case 26:
                return ChatAppBarKt.handleSecondaryAction(this.onEvent);
            case 27:
                return ChatAppBarKt.handleTertiaryAction(this.onEvent);
            case 28:
                return ChatTabsAppBarKt.handlePrimaryAction(this.onEvent);
            // Default handles index 29 and any other unmatched value.
            default:
                return ChatTabsAppBarKt.handleSecondaryAction(this.onEvent);
        }
    }
}
