/*
 * Turns a parameterless click callback into a call on a shared event sink. Each instance carries a
 * numeric kind and an onEvent function. invoke passes the singleton event chosen by kind to
 * onEvent and returns Unit. One class thus serves buttons across password, username, support, cash
 * order, insurance and help screens without a separate callback type per button.
 */
package authentication.ui;

import app.authentication.events.BackClickEvent;
import app.authentication.events.RepeatPasswordFocusEvent;
import app.authentication.events.SubmitPasswordEvent;
import app.authentication.events.SaveNewPasswordEvent;
import app.authentication.events.SupportBackEvent;
import app.authentication.events.SupportChatEvent;
import app.authentication.events.SupportCallEvent;
import app.authentication.events.UsernameBackEvent;
import app.authentication.events.UsernameContinueEvent;
import app.authentication.events.UsernameNextEvent;
import app.authentication.events.UsernameHelpEvent;

import app.ui.state2.RetryClick;
import app.ui.state2.DismissClick;
import app.ui.state2.ActionClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent;
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewEvent;
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewEvent;
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenViewEvent;
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpEvent;

public final class ClickDispatcher implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 select specific events; any other value, including
     * negatives, goes to the default branch.
     */
    public final int kind;
    /**
     * Called exactly once per invoke with one event object. Whatever it returns is ignored, and
     * Unit is returned instead.
     */
    public final Function1 onEvent;

    public ClickDispatcher(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Every branch sends a static INSTANCE, so repeated clicks of the same kind deliver the
        // identical object to onEvent.
        switch (kind) {
            // Kinds 0 to 3 send the password flow events: repeat-password focus, submit, back and
            // save new password.
            case 0:
                onEvent.invoke(
                        RepeatPasswordFocusEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onEvent.invoke(
                        SubmitPasswordEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                onEvent.invoke(BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                onEvent.invoke(
                        SaveNewPasswordEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 4 to 6 send the support events for back, call and chat.
            case 4:
                onEvent.invoke(
                        SupportBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                onEvent.invoke(
                        SupportCallEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(
                        SupportChatEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 7 to 10 send the username events for help, back, continue and next, in that
            // order.
            case 7:
                onEvent.invoke(
                        UsernameHelpEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                onEvent.invoke(
                        UsernameBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onEvent.invoke(
                        UsernameContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                onEvent.invoke(
                        UsernameNextEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 11 and 12 both send CardChoiceClick, so either value gives the same result.
            // Kinds 13 to 18 send the other CashOrderAtmEvent clicks: branch, date, back, start,
            // order and currency.
            case 11:
                onEvent.invoke(
                        CashOrderAtmEvent.CardChoiceClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                onEvent.invoke(
                        CashOrderAtmEvent.CardChoiceClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                onEvent.invoke(
                        CashOrderAtmEvent.BranchInputClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                onEvent.invoke(
                        CashOrderAtmEvent.DateInputClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                onEvent.invoke(CashOrderAtmEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onEvent.invoke(
                        CashOrderAtmEvent.StartButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onEvent.invoke(
                        CashOrderAtmEvent.OrderButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onEvent.invoke(
                        CashOrderAtmEvent.CurrencyInputClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 19 to 22 send the shared state2 clicks. Kinds 21 and 22 both send ActionClick,
            // so a listener cannot tell those two buttons apart.
            case 19:
                onEvent.invoke(RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onEvent.invoke(DismissClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                onEvent.invoke(ActionClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                onEvent.invoke(ActionClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 23 and 24 send the leave-request chat and call events. Kinds 25 and 26 send
            // the success screen's back and button events.
            case 23:
                onEvent.invoke(
                        InsuranceLeaveRequestViewEvent.OpenChatButtonClick
                                .INSTANCE);
                return Unit.INSTANCE;
            case 24:
                onEvent.invoke(
                        InsuranceLeaveRequestViewEvent
                                .RequestCallButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                onEvent.invoke(
                        InsuranceSuccessScreenViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                onEvent.invoke(
                        InsuranceSuccessScreenViewEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 27 and 28 send TordeFenHelpEvent clicks, WelviTro and chat.
            case 27:
                onEvent.invoke(
                        TordeFenHelpEvent.WelviTroClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                onEvent.invoke(
                        TordeFenHelpEvent.ChatClick.INSTANCE);
                return Unit.INSTANCE;
            // Reached for kind 29 and for any value outside 0 to 28. No kind value throws here;
            // anything not listed above sends this back click.
            default:
                onEvent.invoke(
                        CreditCardInsuranceDisplayViewEvent.BackClick
                                .INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
