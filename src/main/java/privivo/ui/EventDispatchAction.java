/*
 * Turns a fixed integer kind into a no-argument click action: invoke sends one event singleton to
 * onEvent and returns Unit. Kinds 0 through 28 cover onboarding, notification tariff, retry,
 * purchase, limit, open-app, transaction and template screens, and every other value falls to the
 * default branch. Several kinds send the same event, so they behave identically.
 */
package privivo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.privivo.presentation.model.onboarding.OnboardingEvent;
import ru.telvoro.calriro.presentation.model.CalriRoViewEvent;
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent;
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewEvent;
import ru.telvoro.openapp.presentation.model.OpenAppEvent;
import ru.telvoro.valdetor.presentation.model.ValdeTorEvent;
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsEvent;
import ru.telvoro.valvorio.presentation.model.templates.TemplatesEvent;

// Sends the fixed event selected by kind to the given handler
public final class EventDispatchAction implements Function0 {
    public final int kind;
    /**
     * Typed as a raw Function1, so nothing checks that the handler accepts the event family chosen
     * by kind; the caller must pair them.
     */
    public final Function1 onEvent;

    /**
     * kind is stored unchecked; a value outside 0 to 28 is not rejected here but reaches the
     * default branch on invoke.
     */
    public EventDispatchAction(int i, Function1 function1) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 send onboarding events; ErrorBottomButtonContent builds kind 0 for its
            // bottom button.
            case 0:
                this.onEvent.invoke(OnboardingEvent.GoToMainClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(OnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2 to 13 send NotificationsTariffsEvent values; 5, 6 and 13 all send
            // OnBackButtonClick, and 9 and 12 both send OnChangePhoneClick.
            case 2:
                this.onEvent.invoke(NotificationsTariffsEvent.OnAcceptTariffClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(NotificationsTariffsEvent.OnCancelTariffClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(NotificationsTariffsEvent.OnRefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(NotificationsTariffsEvent.OnBackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(NotificationsTariffsEvent.OnBackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(NotificationsTariffsEvent.OnConfirmUnsubscribeClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(NotificationsTariffsEvent.OnCancelUnsubscribeClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(NotificationsTariffsEvent.OnChangePhoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(NotificationsTariffsEvent.OnLicenceClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(NotificationsTariffsEvent.OnUnsubscribeCardClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(NotificationsTariffsEvent.OnChangePhoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(NotificationsTariffsEvent.OnBackButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Kind 14 is the only one sending CalriRoViewEvent.Retry.
            case 14:
                this.onEvent.invoke(CalriRoViewEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 15 and 16 send the purchase screen's open-chat and request-call events.
            case 15:
                this.onEvent.invoke(ElreBexPurchaseViewEvent.OpenChatButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ElreBexPurchaseViewEvent.RequestCallButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 17 to 22 send ValdeTorEvent values; 18, 20 and 22 all send BackClicked, so
            // only 17, 19 and 21 differ.
            case 17:
                this.onEvent.invoke(ValdeTorEvent.HowToSetLimitsForSbpAndServicePaymentsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ValdeTorEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(ValdeTorEvent.HowToSetLimitsForPaymentsAndWithdrawalsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(ValdeTorEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(ValdeTorEvent.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(ValdeTorEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 23 and 24 send the open-app back and button events.
            case 23:
                this.onEvent.invoke(OpenAppEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(OpenAppEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 25 and 26 both send TortaniaTransactionsEvent.BackClick; 27 sends its Retry.
            case 25:
                this.onEvent.invoke(TortaniaTransactionsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(TortaniaTransactionsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(TortaniaTransactionsEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            // Kind 28 sends FinishReorderingClick; 29 and every other unmatched value, negatives
            // included, send StartReorderingClick instead of failing.
            case 28:
                this.onEvent.invoke(TemplatesEvent.FinishReorderingClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(TemplatesEvent.StartReorderingClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
