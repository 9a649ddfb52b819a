/*
 * Adapts a no-argument callback into a call to an event handler. invoke passes one fixed event
 * object, chosen by switchId, to onEvent and returns Unit. Ids 0 to 28 have their own cases, and
 * any other id, negative or above 28, sends ReportNumberEvent.BackClick. The events come from
 * several screens' event types, so each handler must accept the type its id sends. Some ids share
 * an event, such as 0 and 2 for BraviTroSetupEvent.BackClickEvent and 3 and 4 for
 * ToMainClickEvent.
 */
package app.lanrelix;

import app.tortezo.events.TorteZoEventA;
import app.tortezo.events.TorteZoEventB;
import app.tortezo.events.TorteZoEventC;
import app.tortezo.events.TorteZoEventD;
import app.events.objects.ObjectEventA;
import app.events.objects.ObjectEventB;
import bottomsheet.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorEvent;
import ru.telvoro.sollabex.presentation.model.BraviTroSetupEvent;
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewEvent;
import ru.telvoro.insurancepolicy.presentation.model.ReissuePolicyViewEvent;
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent;
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListEvent;
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberEvent;

public final class EventDispatcherAction implements Function0 {

    // Selects which event this instance passes to the handler.
    public final int switchId;
    /**
     * Called once per invoke with the chosen event's singleton instance, and its return value is
     * discarded.
     */
    public final Function1 onEvent;

    /**
     * The id comes before the handler here, the reverse of the argument order in
     * BraviTroGoToEsiaAction and CardCloseContent.
     */
    public EventDispatcherAction(int i, Function1 function1) {
        this.switchId = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                this.onEvent.invoke(BraviTroSetupEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(BraviTroSetupEvent.OpenAccountClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Id 2 repeats id 0's event.
            case 2:
                this.onEvent.invoke(BraviTroSetupEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(BraviTroSetupEvent.ToMainClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Id 4 sends the same ToMainClickEvent as id 3.
            case 4:
                this.onEvent.invoke(BraviTroSetupEvent.ToMainClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 5 and 6 send NavigationAction values instead of a screen event object.
            case 5:
                this.onEvent.invoke(NavigationAction.Back);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(NavigationAction.OpenAccount);
                return Unit.INSTANCE;
            // Ids 7 to 10 send the four TorteZo events in the order A, B, C, D.
            case 7:
                this.onEvent.invoke(TorteZoEventA.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(TorteZoEventB.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(TorteZoEventC.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(TorteZoEventD.INSTANCE);
                return Unit.INSTANCE;
            // Ids 11 and 12 send ObjectEventB before ObjectEventA, the reverse of their letter
            // order, so renumbering them swaps which click fires which event.
            case 11:
                this.onEvent.invoke(ObjectEventB.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(ObjectEventA.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(PribeNorEvent.ProceedClicked.INSTANCE);
                return Unit.INSTANCE;
            // Ids 14 to 16 send FamilyPoliciesViewEvent values, and ids 17 and 18 send
            // ReissuePolicyViewEvent values.
            case 14:
                this.onEvent.invoke(FamilyPoliciesViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(FamilyPoliciesViewEvent.CreatePolicyClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(FamilyPoliciesViewEvent.ReloadClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ReissuePolicyViewEvent.ReissueClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ReissuePolicyViewEvent.DeleteClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Ids 19, 21 and 22 all send ConnectAccountToEvlaRenEvent.OnBackClick.
                this.onEvent.invoke(ConnectAccountToEvlaRenEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            // Id 20 is the only id in the 19 to 25 range that sends OnOpenAccountClick.
            case 20:
                this.onEvent.invoke(ConnectAccountToEvlaRenEvent.OnOpenAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(ConnectAccountToEvlaRenEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(ConnectAccountToEvlaRenEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(ConnectAccountToEvlaRenEvent.OnAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(ConnectAccountToEvlaRenEvent.OnAddAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(ConnectAccountToEvlaRenEvent.OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Ids 26 to 28 send ConnectedDevicesListEvent values.
            case 26:
                this.onEvent.invoke(ConnectedDevicesListEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(ConnectedDevicesListEvent.OnHowAddAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(ConnectedDevicesListEvent.OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Id 29 and every unlisted id end up here, so a mistyped id sends BackClick instead of
            // failing.
            default:
                this.onEvent.invoke(ReportNumberEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
