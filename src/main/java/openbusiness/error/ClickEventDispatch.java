/*
 * Forwards one fixed event to onEvent each time it is invoked, so a single callback class can
 * serve many click sites. The kind given at construction picks the event: there are 29 explicit
 * cases, 0 to 28, plus a default that also catches any kind outside that range. Several kinds send
 * the same event. Two kinds build a fresh ReloadComponent on every call instead of passing a
 * shared instance.
 */
package openbusiness.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.events5.ConfirmEvent2;
import app.events5.CloseEvent;
import app.events5.DismissEvent;
import app.events5.RefreshEvent;
import app.events5.RetryEvent;
import app.openaccount.status.StatusEventSingletons;

import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputEvent;
import ru.telvoro.calvaro.presentation.model.RenreNiaEvent;
import ru.telvoro.calvaro.presentation.model.IiaGarneNixEvent;
import ru.telvoro.mimemex.presentation.model.event.BonusDetailsEvent;
import ru.telvoro.mimemex.presentation.model.event.CPADetailsEvent;
import ru.telvoro.mimemex.presentation.model.event.InvitationsDetailsEvent;
import ru.telvoro.mimemex.presentation.model.event.ProductDetailsEvent;
import ru.telvoro.mimemex.presentation.model.event.ProgramOverviewEvent;
import ru.telvoro.mimemex.presentation.model.event.TermsEvent;

public final class ClickEventDispatch implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    /**
     * Kind is the first argument here, unlike ButtonClickAction, where it is the last.
     */
    public ClickEventDispatch(int i, Function1 function1) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 both send StatusEventSingletons.retryEvent, and kind 1 sends
                // goBackEvent. Because these are shared fields, every click passes the same
                // object.
                this.onEvent.invoke(StatusEventSingletons.retryEvent);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(StatusEventSingletons.goBackEvent);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(StatusEventSingletons.retryEvent);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 each send a WidgetClick singleton, but from two different event
                // types.
                this.onEvent.invoke(RenreNiaEvent.WidgetClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(IiaGarneNixEvent.WidgetClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 are the back and continue clicks of the digital ruble password
                // input.
                this.onEvent.invoke(DigitalRubPassInputEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(DigitalRubPassInputEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 send the same RetryEvent.INSTANCE. Kinds 9 to 12 send the close,
                // confirm, dismiss and refresh singletons, one each.
                this.onEvent.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(ConfirmEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Kinds 13 to 28 cover detail screens in blocks: 13 and 14 for bonus details, 15
                // and 16 for CPA details, 17 for invitations, 18 to 22 for product details, 23 to
                // 27 for program overview, and 28 plus the default for terms.
                this.onEvent.invoke(BonusDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(BonusDetailsEvent.TryReloadHistory.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(CPADetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(CPADetailsEvent.AboutPartnershipClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(InvitationsDetailsEvent.MainButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ProductDetailsEvent.TermsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(ProductDetailsEvent.CounterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(ProductDetailsEvent.CounterReloadingClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(ProductDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(ProductDetailsEvent.ProceedClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                // Kinds 23 and 26 build a new ReloadComponent on each call, naming PRODUCTS and
                // BONUS respectively, so two clicks never pass the same object.
                this.onEvent.invoke(new ProgramOverviewEvent.ReloadComponent(ProgramOverviewEvent.ReloadComponent.Component.PRODUCTS));
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(ProgramOverviewEvent.TermsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(ProgramOverviewEvent.BonusClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(new ProgramOverviewEvent.ReloadComponent(ProgramOverviewEvent.ReloadComponent.Component.BONUS));
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(ProgramOverviewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(TermsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any kind not matched above, including negative values or anything above 28, lands
            // here and sends ShowDetailsClicked. A new kind needs its own case before this
            // default, or it will be taken for this event.
            default:
                this.onEvent.invoke(TermsEvent.ShowDetailsClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
