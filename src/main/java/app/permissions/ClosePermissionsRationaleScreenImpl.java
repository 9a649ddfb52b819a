/*
 * Turns the two rationale-screen callbacks into events on two flows created alike by u_2.b.
 * onRationaleConfirmed emits Unit on closeEvents, which getRationaleState returns.
 * onRationaleDismissed emits on rationaleEvents, which getRationaleEvents returns.
 */
package app.permissions;

import app.flow.u_2;

import kotlin.Unit;

import ru.telvoro.phonecallsdetector.domain.interactor.impl.ClosePermissionsRationaleScreenUseCase;
import app.flow.MutableEventFlow;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ClosePermissionsRationaleScreenImpl implements ClosePermissionsRationaleScreenUseCase {

    public final MutableEventFlow closeEvents = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);
    public final MutableEventFlow rationaleEvents = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);

    /**
     * These fields alias the same flow objects, so an emit through either name reaches the same
     * collectors.
     */
    public final MutableEventFlow closeEventsFlow = closeEvents;

    public final MutableEventFlow rationaleEventsFlow = rationaleEvents;

    @Override
    public final MutableEventFlow getRationaleState() {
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
    public final MutableEventFlow getRationaleEvents() {
        return rationaleEventsFlow;
    }
}
