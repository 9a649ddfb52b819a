/*
 * Turns a stored integer selector and an event sink into a no-argument callback. Each invoke sends
 * one fixed event singleton, chosen by kind, to onEvent and returns Unit. Events from several
 * screens share this one class: order creation, welcome, qualification, onboarding, product
 * opening, regular replenishment and the rest. Because kind never changes after construction, a
 * given instance sends the same event on every call.
 */
package app.compose.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.baseevent.CloseEvent;
import app.core.baseevent.ConfirmEvent2;
import app.core.baseevent.DissolveEvent;
import app.cymeza.event.CancelEvent;
import app.cymeza.event.UnblockCardEvent;
import app.cashback.state2.AccessViaEmailViewEventHandler;
import app.cashback.state2.AccountPositionAction;
import app.cashback.state2.SybeZaComponent2;
import app.openaccount.welcome.WelcomeEvents;

import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentEvent;
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingEvent;
import ru.telvoro.daldevan.presentation.model.create.CreateOrderEvent;
import ru.telvoro.valratra.presentation.model.QualificationExitConfirmEvent;
import ru.telvoro.valratra.presentation.model.QualificationInfoEvent;
import ru.telvoro.valratra.presentation.model.sign.QualificationSignEvent;
import ru.telvoro.cytelix.presentation.model.openproduct.OpenProductEvent;

public final class EventCallback implements Function0 {
    /**
     * Selector fixed at construction. Values 0 to 28 each have their own case, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Receives the chosen event once per invoke. Its return value is dropped and Unit is returned
     * instead.
     */
    public final Function1 onEvent;

    public EventCallback(int kind, Function1 function1) {
        this.kind = kind;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: kind 22 sends RegularReplenishmentEvent.OnSaveClick, kind 1 sends
        // CreateOrderEvent.OnBackClick, and kind 29 or -1 sends AccountPositionAction through the
        // default.
        switch (kind) {
            case 0:
                onEvent.invoke(CreateOrderEvent.OpenContactBook.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onEvent.invoke(CreateOrderEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2 to 6 send WelcomeEvents. Kind 2 is the only selector for secondEvent, and
            // kind 5 the only one for thirdEvent.
            case 2:
                onEvent.invoke(WelcomeEvents.secondEvent);
                return Unit.INSTANCE;
            // Kinds 3, 4 and 6 all send WelcomeEvents.firstEvent, so at runtime these three
            // selectors behave the same.
            case 3:
                onEvent.invoke(WelcomeEvents.firstEvent);
                return Unit.INSTANCE;
            case 4:
                onEvent.invoke(WelcomeEvents.firstEvent);
                return Unit.INSTANCE;
            case 5:
                onEvent.invoke(WelcomeEvents.thirdEvent);
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(WelcomeEvents.firstEvent);
                return Unit.INSTANCE;
            // Kinds 7 to 9 send the shared close, confirm and dissolve singletons from the base
            // event package.
            case 7:
                onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                onEvent.invoke(ConfirmEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onEvent.invoke(DissolveEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 10 to 16 send qualification events, in this order: stay, exit, next on the
            // info step, then back, retry, sign and quit on the signing step.
            case 10:
                onEvent.invoke(QualificationExitConfirmEvent.StayClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                onEvent.invoke(QualificationExitConfirmEvent.ExitClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                onEvent.invoke(QualificationInfoEvent.NextClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                onEvent.invoke(QualificationSignEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                onEvent.invoke(QualificationSignEvent.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                onEvent.invoke(QualificationSignEvent.SignClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onEvent.invoke(QualificationSignEvent.QuitClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 17 and 18 are onboarding back and go-to-main, and kinds 19 and 20 are
            // open-product account and to-main.
            case 17:
                onEvent.invoke(OnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onEvent.invoke(OnboardingEvent.GoToMainClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                onEvent.invoke(OpenProductEvent.OpenAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onEvent.invoke(OpenProductEvent.ToMainClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 21 to 24 cover RegularReplenishmentEvent in this order: back, save, choose
            // account, tooltip dismissed.
            case 21:
                onEvent.invoke(RegularReplenishmentEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                onEvent.invoke(RegularReplenishmentEvent.OnSaveClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                onEvent.invoke(RegularReplenishmentEvent.OnChooseAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                onEvent.invoke(RegularReplenishmentEvent.OnAccountTooltipDissmissed.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                onEvent.invoke(UnblockCardEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                onEvent.invoke(CancelEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                onEvent.invoke(AccessViaEmailViewEventHandler.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                onEvent.invoke(SybeZaComponent2.INSTANCE);
                return Unit.INSTANCE;
            // Reached by kind 29 and by any value outside 0 to 28. An unexpected selector raises
            // no error and still sends AccountPositionAction.
            default:
                onEvent.invoke(AccountPositionAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
