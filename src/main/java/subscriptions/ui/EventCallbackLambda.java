/*
 * Wraps an event sink in a no-argument callback. invoke() sends one fixed event, chosen by kind,
 * to onEvent and returns Unit.INSTANCE. The events cover several screens: back, retry, refresh,
 * confirmation and settings actions. Several kinds send the same object, such as 0 and 2 with
 * BackClickEvent, or 19, 21, 22 and 23 with CardOrderEvent.BackClick. Every event is read from a
 * static field, so repeated calls pass the same instance.
 */
package subscriptions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.quasatra.CallChatType;
import accountsettings.ViewEventObject;
import subscriptions.presentation.BackClickEvent;
import subscriptions.presentation.ResultsReadyEvent;

import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsEvent;
import ru.telvoro.cardorder.presentation.model.CardOrderEvent;
import ru.telvoro.otpv2.presentation.model.OtpConfirmationEvent;
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionTransactionsViewEvent;
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewEvent;
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailEvent;

public final class EventCallbackLambda implements Function0 {
    /**
     * Fixed at construction. Values 0–28 pick specific events, and any other value, negatives
     * included, sends BalanceSettingsEvent.RetryClick.
     */
    public final int kind;
    /**
     * Receives each event; a null sink makes invoke throw NullPointerException.
     */
    public final Function1 onEvent;

    /**
     * The kind comes first here, unlike the two other lambda classes in this package, which take
     * their captured object first.
     */
    public EventCallbackLambda(int i, Function1 function1) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(ResultsReadyEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 to 5 serve the tax-deduction screen (details, back, retry), and kind 6
                // serves its transactions list.
                this.onEvent.invoke(TaxDeductionViewEvent.DetailsTapped.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(TaxDeductionViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(TaxDeductionViewEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(TaxDeductionTransactionsViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 to 11 send ViewEventObject values: THIRD for 7, FIRST for 10, and SECOND
                // for 8, 9 and 11.
                this.onEvent.invoke(ViewEventObject.THIRD);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(ViewEventObject.SECOND);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(ViewEventObject.SECOND);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(ViewEventObject.FIRST);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(ViewEventObject.SECOND);
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 and 13 pass a CallChatType, Chat or Call, instead of a screen event
                // object.
                this.onEvent.invoke(CallChatType.Chat);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(CallChatType.Call);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 15 drive OTP confirmation: 14 reports the code as confirmed and 15
                // asks for a resend.
                this.onEvent.invoke(OtpConfirmationEvent.CodeConfirmed.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(OtpConfirmationEvent.ResendCode.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ClientDetailEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ClientDetailEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ClientDetailEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(CardOrderEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(CardOrderEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(CardOrderEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(CardOrderEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(CardOrderEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 to 28 and the default all target balance settings, with 24 and 28 both
                // sending BackClick.
                this.onEvent.invoke(BalanceSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(BalanceSettingsEvent.HideAmounts.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(BalanceSettingsEvent.HideDecimals.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(BalanceSettingsEvent.SaveClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(BalanceSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Fallback for any kind without its own case.
                this.onEvent.invoke(BalanceSettingsEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
