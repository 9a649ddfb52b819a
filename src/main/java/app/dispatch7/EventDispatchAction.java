/*
 * Turns a numeric selector into a no-argument callback that sends one fixed event object to a
 * captured event handler. The selector chosen at construction decides, inside invoke, which
 * singleton event instance is passed to onEvent. Nothing else is read, so the same instance is
 * sent on every call. The handler's own return value is discarded and Unit is returned. A single
 * class covers event types from several packages, so the selector has to match a handler that
 * accepts the event it produces.
 */
package app.dispatch7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.permission2.ConfirmEvent2;

import ru.telvoro.meldalia.presentation.model.MeldaLiaEvent;
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaEvent;
import ru.telvoro.cardorder.presentation.model.CardOrderEvent;
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent;
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewEvent;
import ru.telvoro.mimemex.presentation.model.event.TermsEvent;
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsEvent;

import welcome.AccessViaEmailViewEventHandler;
import welcome.AccountPositionAction;
import welcome.ActionCallback;
import welcome.AuthAction;
import welcome.SybeZaComponent2;

public final class EventDispatchAction implements Function0 {
    /**
     * Selects the event sent by invoke. Values 0 to 28 each have their own case, and any other
     * value, including 29 or a negative number, falls to the default.
     */
    public final int $r8$classId;
    /**
     * Receives the event as a plain Object, so it must accept every event type its selector can
     * produce.
     */
    public final Function1 $onEvent;

    public EventDispatchAction(final int classId, final Function1 onEvent) {
        this.$r8$classId = classId;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several selectors send the same instance. 4, 7 and 9 send MeldaLiaEvent.OnResumed; 6, 8
        // and 10 send MeldaLiaEvent.RetryClick; 20 and 21 send ConfirmEvent2; 22, 23 and 25 send
        // DisconnectBenefitChangesViewEvent.BackClick. The handler cannot tell those callers
        // apart.
        switch (this.$r8$classId) {
            case 0:
                // Example: a selector of 0 sends TermsEvent.ReloadTermsClicked once per invoke.
                this.$onEvent.invoke(TermsEvent.ReloadTermsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(CurrentConditionsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$onEvent.invoke(CurrentConditionsEvent.OkClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$onEvent.invoke(CardOrderEvent.OnAddressClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$onEvent.invoke(MeldaLiaEvent.OnResumed.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$onEvent.invoke(MeldaLiaEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(MeldaLiaEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(MeldaLiaEvent.OnResumed.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$onEvent.invoke(MeldaLiaEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$onEvent.invoke(MeldaLiaEvent.OnResumed.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke(MeldaLiaEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.$onEvent.invoke(FieldEditorViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.$onEvent.invoke(FenbeLiaEvent.OnProceedClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.$onEvent.invoke(FenbeLiaEvent.OnRemoveResidenceClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.$onEvent.invoke(FenbeLiaEvent.OnAddResidenceClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Selectors 15 to 21 send top-level singleton objects from the welcome and
                // permission packages rather than nested event classes.
                this.$onEvent.invoke(SybeZaComponent2.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.$onEvent.invoke(AccountPositionAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.$onEvent.invoke(AuthAction.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.$onEvent.invoke(AccessViaEmailViewEventHandler.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.$onEvent.invoke(ActionCallback.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.$onEvent.invoke(ConfirmEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.$onEvent.invoke(ConfirmEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.$onEvent.invoke(DisconnectBenefitChangesViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.$onEvent.invoke(DisconnectBenefitChangesViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.$onEvent.invoke(DisconnectBenefitChangesViewEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.$onEvent.invoke(DisconnectBenefitChangesViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.$onEvent.invoke(DisconnectBenefitChangesViewEvent.DisconnectClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.$onEvent.invoke(DisconnectBenefitChangesViewEvent.KeepEverythingClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.$onEvent.invoke(DisconnectBenefitChangesViewEvent.TariffAndLimitsSectionTitleClick.INSTANCE);
                return Unit.INSTANCE;
            // This default branch is the only way to send PrivilegesSectionTitleClick. It also
            // catches any selector outside 0 to 28, so an out-of-range value sends this event
            // instead of failing.
            default:
                this.$onEvent.invoke(DisconnectBenefitChangesViewEvent.PrivilegesSectionTitleClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
