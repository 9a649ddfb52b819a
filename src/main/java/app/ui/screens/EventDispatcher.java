/*
 * Turns a numeric type into a no-argument callback that sends one fixed event object to a
 * listener. The type is fixed at construction and picks the event inside invoke. The listener
 * receives that singleton, and invoke returns Unit. The events come from account selection,
 * subscription tooltip and portfolio types, and from the BraviTro agreement, Esia and onboarding
 * event groups.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.portfolio.AccessViaEmailCall;
import app.portfolio.AccountPositionAction;
import app.portfolio.ActionCallback;
import app.cylafen.portfolio.PromoRoutes;

import ru.telvoro.sollabex.presentation.model.BraviTroAgreementEvent;
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaEvent;
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingEvent;
import ru.telvoro.galrodex.presentation.model.SelectAccountViewEvent;
import ru.telvoro.galrodex.presentation.model.SubscriptionChooseAccountTooltipViewEvent;

public final class EventDispatcher implements Function0 {
    /**
     * Codes 0 to 28 each have a case; any other value, negative ones included, takes the default
     * branch and sends BraviTroOnboardingEvent.TryAgainClickEvent.
     */
    public final int type;
    /**
     * Called once per invoke with the chosen event; its own return value is dropped, and any
     * exception it throws propagates out of invoke.
     */
    public final Function1 listener;

    public EventDispatcher(int type, Function1 function1) {
        this.type = type;
        this.listener = function1;
    }

    /**
     * Returns Unit.INSTANCE because Function0 must yield an object. For example, type 25 sends
     * BraviTroOnboardingEvent.NextClickEvent, and type 99 sends TryAgainClickEvent.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each type forwards one fixed event to the listener.
        switch (this.type) {
            case 0:
                this.listener.invoke(SelectAccountViewEvent.Subscribe.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.listener.invoke(SelectAccountViewEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.listener.invoke(SubscriptionChooseAccountTooltipViewEvent.TooltipShown.INSTANCE);
                return Unit.INSTANCE;
            // Types 2 and 3 send the same TooltipShown event, so either code works wherever a
            // caller expects it.
            case 3:
                this.listener.invoke(SubscriptionChooseAccountTooltipViewEvent.TooltipShown.INSTANCE);
                return Unit.INSTANCE;
            // Types 4 to 7 pass portfolio singletons rather than view-event subclasses, so the
            // untyped listener must accept any object.
            case 4:
                this.listener.invoke(AccessViaEmailCall.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.listener.invoke(AccountPositionAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.listener.invoke(ActionCallback.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.listener.invoke(PromoRoutes.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.listener.invoke(BraviTroAgreementEvent.ToMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Agreement BackClickEvent is reached from types 9, 10, 12 and 17, and
            // ToMainScreenClickEvent from types 8 and 16; editing one case leaves the others
            // unchanged.
            case 9:
                this.listener.invoke(BraviTroAgreementEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.listener.invoke(BraviTroAgreementEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.listener.invoke(BraviTroAgreementEvent.OpenAgreementClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.listener.invoke(BraviTroAgreementEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.listener.invoke(BraviTroAgreementEvent.ContinueClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.listener.invoke(BraviTroAgreementEvent.LinkAccountClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.listener.invoke(BraviTroAgreementEvent.TryAgainClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.listener.invoke(BraviTroAgreementEvent.ToMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.listener.invoke(BraviTroAgreementEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.listener.invoke(BraviTroEsiaEvent.ToMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.listener.invoke(BraviTroEsiaEvent.EsiaValidateInfoClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Type 20 repeats the Esia ToMainScreenClickEvent sent by type 18.
            case 20:
                this.listener.invoke(BraviTroEsiaEvent.ToMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.listener.invoke(BraviTroEsiaEvent.FinishClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.listener.invoke(BraviTroEsiaEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.listener.invoke(BraviTroOnboardingEvent.ToMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.listener.invoke(BraviTroOnboardingEvent.DetailClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.listener.invoke(BraviTroOnboardingEvent.NextClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.listener.invoke(BraviTroOnboardingEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Types 26 and 27 both send onboarding BackClickEvent, and types 23 and 28 both send
            // ToMainScreenClickEvent.
            case 27:
                this.listener.invoke(BraviTroOnboardingEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.listener.invoke(BraviTroOnboardingEvent.ToMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Type 29 has no case of its own and lands here, along with every unlisted value.
            default:
                this.listener.invoke(BraviTroOnboardingEvent.TryAgainClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
