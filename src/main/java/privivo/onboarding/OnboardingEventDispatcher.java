/*
 * A no-argument callback that sends one fixed event object to handler, chosen by kind, and returns
 * Unit. Kinds 0 to 4 send onboarding events, 5 and 6 success-screen events, 7 to 15
 * transaction-details events and 16 to 20 report events, while 21 to 28 and every other value send
 * email-flow or related objects. Each instance is bound to one kind and one handler at
 * construction, so invoking it again sends the same event again. Whatever handler returns is
 * ignored.
 */
package privivo.onboarding;

import app.authentication.events.EmailBackEvent;
import app.authentication.events.EmailCloseEvent;
import app.authentication.events.EmailHelpEvent;
import app.authentication.events.EmailProceedEvent;
import app.authentication.events.EmailSubmitEvent;

import app.melriren.AccessViaEmailViewEventHandler;
import app.melriren.AccountPositionAction;
import app.melriren.SybeZaComponent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.privivo.presentation.model.onboarding.OnboardingEvent;
import ru.telvoro.lantenex.presentation.model.success.ElreBexSuccessScreenViewEvent;
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsEvent;
import ru.telvoro.lorvimex.presentation.model.LorviMexChooseReportEvent;
import ru.telvoro.lorvimex.presentation.model.LorviMexReportEvent;

public final class OnboardingEventDispatcher implements Function0 {
    /**
     * 0 to 28 each pick a specific event; any other value, negative or above 28, falls to the
     * default branch.
     */
    public final int kind;
    public final Function1 handler;

    /**
     * Neither argument is checked here; a null handler only fails when invoke runs.
     */
    public OnboardingEventDispatcher(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Every branch makes one handler call with a singleton INSTANCE, so the same object is
        // sent each time.
        switch (this.kind) {
            case 0:
                this.handler.invoke(OnboardingEvent.LinkFsspClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.handler.invoke(OnboardingEvent.LinkEsiaClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.handler.invoke(OnboardingEvent.QuestionAnswersClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 3 and 4 both send OnboardingEvent.BackClick.
            case 3:
                this.handler.invoke(OnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.handler.invoke(OnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 5 and 6 send back and button clicks from the success screen.
            case 5:
                this.handler.invoke(ElreBexSuccessScreenViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.handler.invoke(ElreBexSuccessScreenViewEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 7 to 11 send the action events nested under
            // TransactionDetailsEvent.ActionsViewEvent.
            case 7:
                this.handler.invoke(TransactionDetailsEvent.ActionsViewEvent.OpenTrackerEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.handler.invoke(TransactionDetailsEvent.ActionsViewEvent.CashbackDetailsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.handler.invoke(TransactionDetailsEvent.ActionsViewEvent.RefundEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.handler.invoke(TransactionDetailsEvent.ActionsViewEvent.PellaZaEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.handler.invoke(TransactionDetailsEvent.ActionsViewEvent.RaifBralaVelEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 12 to 15 send top-level TransactionDetailsEvent clicks, 15 being the retry.
            case 12:
                this.handler.invoke(TransactionDetailsEvent.ChangeCategoryClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.handler.invoke(TransactionDetailsEvent.CommentClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.handler.invoke(TransactionDetailsEvent.ExcludeFromStatisticClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.handler.invoke(TransactionDetailsEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 16 and 17 send the two report-choice clicks.
            case 16:
                this.handler.invoke(LorviMexChooseReportEvent.MoneyNotReceivedClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.handler.invoke(LorviMexChooseReportEvent.MoneyReceivedClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 18 and 19 both send LorviMexReportEvent.BackClick.
            case 18:
                this.handler.invoke(LorviMexReportEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.handler.invoke(LorviMexReportEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kind 20 is the only one that sends OpenChatClick.
            case 20:
                this.handler.invoke(LorviMexReportEvent.OpenChatClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 21 and 23 both send AccessViaEmailViewEventHandler.INSTANCE.
            case 21:
                this.handler.invoke(AccessViaEmailViewEventHandler.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.handler.invoke(SybeZaComponent2.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.handler.invoke(AccessViaEmailViewEventHandler.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.handler.invoke(AccountPositionAction.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 25 to 28 send close, back, proceed and submit email events in that order.
            case 25:
                this.handler.invoke(EmailCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.handler.invoke(EmailBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.handler.invoke(EmailProceedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.handler.invoke(EmailSubmitEvent.INSTANCE);
                return Unit.INSTANCE;
            // Catches every kind from 29 up as well as negative kinds, so an out-of-range kind
            // still sends EmailHelpEvent and does not throw.
            default:
                this.handler.invoke(EmailHelpEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
