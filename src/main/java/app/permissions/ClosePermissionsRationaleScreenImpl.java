package app.permissions;

import app.flow.h2_2;
import app.flow.u_2;

import kotlin.Unit;

import ru.telvoro.phonecallsdetector.domain.interactor.impl.ClosePermissionsRationaleScreenUseCase;

/**
 * Confirming and dismissing feed two separate flows: onRationaleConfirmed emits on closeEvents,
 * onRationaleDismissed on rationaleEvents.
 */
public final class ClosePermissionsRationaleScreenImpl implements ClosePermissionsRationaleScreenUseCase {

    public final h2_2 closeEvents = u_2.b(0, 1, aq.a_2.DROP_OLDEST, 1);
    public final h2_2 rationaleEvents = u_2.b(0, 1, aq.a_2.DROP_OLDEST, 1);

    public final h2_2 closeEventsFlow = closeEvents;

    public final h2_2 rationaleEventsFlow = rationaleEvents;

    @Override
    public final h2_2 getRationaleState() {
        // Returns the flow that onRationaleConfirmed feeds.
        return closeEventsFlow;
    }

    @Override
    public final void onRationaleDismissed() {
        rationaleEvents.e(Unit.INSTANCE);
    }

    @Override
    public final void onRationaleConfirmed() {
        closeEvents.e(Unit.INSTANCE);
    }

    @Override
    public final h2_2 getRationaleEvents() {
        return rationaleEventsFlow;
    }
}
