/*
 * Turns one integer kind into one fixed event object delivered to a callback, for use as a
 * no-argument click handler. Kinds 0 to 4 send PromotionsEvent clicks, and kinds 5 to 28 send
 * events from app.auth.events. Any other kind sends DoneClickedEvent. Every event is a singleton
 * INSTANCE, so repeated invokes deliver the identical object and handlers may compare events by
 * identity. invoke always returns Unit and discards whatever onEvent returns.
 */
package promotions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.auth.events.OpenFaqEvent;
import app.auth.events.RecoverByCardEvent;
import app.auth.events.ChatSupportEvent;
import app.auth.events.CallSupportEvent;
import app.auth.events.BackClickedEvent;
import app.auth.events.CloseClickedEvent;
import app.auth.events.ContinueClickedEvent;
import app.auth.events.RetryClickedEvent;
import app.auth.events.CancelClickedEvent;
import app.auth.events.ConfirmClickedEvent;
import app.auth.events.ResendCodeEvent;
import app.auth.events.HelpClickedEvent;
import app.auth.events.BackToLoginEvent;
import app.auth.events.RestoreByPhoneEvent;
import app.auth.events.SubmitEmailEvent;
import app.auth.events.SupportEmailEvent;
import app.auth.events.ProceedClickedEvent;
import app.auth.events.ForgotPasswordEvent;
import app.auth.events.DismissDialogEvent;
import app.auth.events.ShowPasswordEvent;
import app.auth.events.DoneClickedEvent;
import app.auth.events.ChangePasswordEvent;
import app.auth.events.HidePasswordEvent;
import app.auth.events.RecoverByEmailEvent;

import ru.telvoro.promotions.presentation.model.PromotionsEvent;

public final class EventDispatcher implements Function0 {
    /**
     * Fixed at construction, and each value selects exactly one event. Renumbering the cases
     * therefore changes what every existing caller sends.
     */
    public final int kind;
    /**
     * Raw Function1 that receives both PromotionsEvent and auth event objects. The kind passed in
     * must match what the supplied handler can take.
     */
    public final Function1 onEvent;

    public EventDispatcher(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // The switch has no fall-through: each case invokes onEvent once and returns immediately.
        switch (kind) {
            case 0:
                this.onEvent.invoke(PromotionsEvent.ToMainScreenClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(PromotionsEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(PromotionsEvent.GotItClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(PromotionsEvent.FaqClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(PromotionsEvent.MoreClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(CloseClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(ContinueClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(RetryClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(CancelClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(ConfirmClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 9 and 11 both send CancelClickedEvent, so a handler cannot tell them apart.
            case 11:
                this.onEvent.invoke(CancelClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(ResendCodeEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ProceedClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(ChangePasswordEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(ShowPasswordEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(HidePasswordEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(HelpClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ForgotPasswordEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(RecoverByEmailEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(RecoverByCardEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(OpenFaqEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(CallSupportEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(ChatSupportEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(BackToLoginEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(RestoreByPhoneEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(SupportEmailEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(SubmitEmailEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(DismissDialogEvent.INSTANCE);
                return Unit.INSTANCE;
            // Covers every kind above 28 and every negative kind.
            default:
                this.onEvent.invoke(DoneClickedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
