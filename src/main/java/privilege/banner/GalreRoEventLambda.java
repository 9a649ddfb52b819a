/*
 * Maps an integer fixed at construction to one singleton UI event and passes that event to a
 * callback each time the no-argument function is invoked. Because the index is final and read
 * again on every call, one instance always takes the same switch case. The events come from the
 * privilege menu, privileges widget, subscription management, guide and deeplink packages, so one
 * class serves many small click or retry handlers.
 */
package privilege.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zalsavan.presentation.PrivilegeNavigationEvent;
import zalsavan.presentation.PrivilegeRetryEvent;
import app.tasks.CloseEvent;
import app.tasks.HelpEvent;
import app.link.DeeplinkCloseEvent;
import app.link.SupremeLightRefreshEvent;
import dordelor.OpenGuideEvent;
import dordelor.ContinueEvent;
import app.coroutines2.PrivilegeDetailEvent;
import app.coroutines2.PrivilegeDefaultEvent;
import app.coroutines2.PrivilegeSelectEvent;
import app.coroutines2.PrivilegeUpdateEvent;

import ru.telvoro.privilege.presentation.model.PrivilegeMenuItemViewEvent;
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewEvent;
import ru.telvoro.pelveto.presentation.model.PelveToEvent;
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewEvent;

public final class GalreRoEventLambda implements Function0 {
    public final int index; // Selects which event to fire

    /**
     * Receives the chosen event. invoke calls it once per call and discards whatever it returns.
     */
    public final Function1 onEvent;

    public GalreRoEventLambda(int index, Function1 onEvent) {
        this.index = index;
        this.onEvent = onEvent;
    }

    @Override
    public java.lang.Object invoke() {
        Object eventObject;

        // Several indices share one event: 3 and 4 send PelveToEvent.Back; 5, 8 and 9 send
        // BackClick; 10, 12 and 18 to 20 send PrivilegeNavigationEvent; 11 and 17 send
        // PrivilegeRetryEvent. Editing one of these cases changes only that index, not the others
        // that send the same event.
        switch (index) {
            case 0:
                eventObject = PrivilegeMenuItemViewEvent.UpdateCounter.INSTANCE;
                break;
            case 1:
                eventObject = PrivilegesWidgetViewEvent.RefreshClicked.INSTANCE;
                break;
            case 2:
                eventObject = PelveToEvent.RefreshPrivileges.INSTANCE;
                break;
            case 3:
                eventObject = PelveToEvent.Back.INSTANCE;
                break;
            case 4:
                eventObject = PelveToEvent.Back.INSTANCE;
                break;
            case 5:
                eventObject = ManageSubscriptionViewEvent.BackClick.INSTANCE;
                break;
            case 6:
                eventObject = ManageSubscriptionViewEvent.RetryAccountInfo.INSTANCE;
                break;
            case 7:
                eventObject = ManageSubscriptionViewEvent.Retry.INSTANCE;
                break;
            case 8:
                eventObject = ManageSubscriptionViewEvent.BackClick.INSTANCE;
                break;
            case 9:
                eventObject = ManageSubscriptionViewEvent.BackClick.INSTANCE;
                break;
            case 10:
                eventObject = PrivilegeNavigationEvent.INSTANCE;
                break;
            case 11:
                eventObject = PrivilegeRetryEvent.INSTANCE;
                break;
            case 12:
                eventObject = PrivilegeNavigationEvent.INSTANCE;
                break;
            case 13:
                eventObject = CloseEvent.INSTANCE;
                break;
            case 14:
                eventObject = CloseEvent.INSTANCE;
                break;
            case 15:
                eventObject = HelpEvent.INSTANCE;
                break;
            case 16:
                eventObject = CloseEvent.INSTANCE;
                break;
            case 17:
                eventObject = PrivilegeRetryEvent.INSTANCE;
                break;
            case 18:
                eventObject = PrivilegeNavigationEvent.INSTANCE;
                break;
            case 19:
                eventObject = PrivilegeNavigationEvent.INSTANCE;
                break;
            case 20:
                eventObject = PrivilegeNavigationEvent.INSTANCE;
                break;
            case 21:
                eventObject = DeeplinkCloseEvent.INSTANCE;
                break;
            case 22:
                eventObject = SupremeLightRefreshEvent.INSTANCE;
                break;
            case 23:
                eventObject = OpenGuideEvent.INSTANCE;
                break;
            case 24:
                // Index 24 sends dordelor.CloseEvent, which is a different type from the
                // CloseEvent sent for 13, 14 and 16.
                eventObject = dordelor.CloseEvent.INSTANCE;
                break;
            case 25:
                eventObject = ContinueEvent.INSTANCE;
                break;
            case 26:
                eventObject = PrivilegeSelectEvent.INSTANCE;
                break;
            case 27:
                eventObject = PrivilegeDetailEvent.INSTANCE;
                break;
            case 28:
                eventObject = PrivilegeUpdateEvent.INSTANCE;
                break;
            // Any index outside 0 to 28 lands here. For example, 29 or -1 sends
            // PrivilegeDefaultEvent rather than failing.
            default:
                eventObject = PrivilegeDefaultEvent.INSTANCE;
                break;
        }

        // Forward the event to the callback and return Unit
        onEvent.invoke(eventObject);
        return Unit.INSTANCE;
    }
}
