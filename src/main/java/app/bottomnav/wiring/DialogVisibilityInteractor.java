/*
 * Turns show and dismiss calls into TRUE and FALSE values on one event flow, which getDialogState
 * hands to collectors through u_2.f, so they can follow the dialog's visibility.
 */
package app.bottomnav.wiring;

import app.flow.Flow2;
import app.flow.MutableEventFlow;
import app.flow.u_2;

import ru.telvoro.bottomnavbar.domain.interactor.DialogOrBottomSheetFragmentInteractor;
import kotlinx.coroutines.channels.BufferOverflow;

public final class DialogVisibilityInteractor implements DialogOrBottomSheetFragmentInteractor {

    public final MutableEventFlow visibilityFlow;

    public DialogVisibilityInteractor() {
        // DROP_OLDEST is the kotlinx policy that discards the oldest buffered value instead of
        // suspending; it goes to u_2.b with 1, 0 and 2.
        BufferOverflow bufferOverflow = BufferOverflow.DROP_OLDEST;
        visibilityFlow = u_2.b(1, 0, bufferOverflow, 2);
    }

    @Override
    public final Flow2 getDialogState() {
        return u_2.f(visibilityFlow);
    }

    @Override
    public final void show() {
        visibilityFlow.tryEmit(Boolean.TRUE);
    }

    @Override
    public final void dismiss() {
        visibilityFlow.tryEmit(Boolean.FALSE);
    }
}
