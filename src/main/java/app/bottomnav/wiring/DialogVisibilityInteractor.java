package app.bottomnav.wiring;

import app.flow.b2_2;
import app.flow.h2_2;
import app.flow.u_2;

import ru.telvoro.bottomnavbar.domain.interactor.DialogOrBottomSheetFragmentInteractor;

/**
 * Reports whether a dialog or bottom sheet is showing. show and dismiss push true or false into
 * the same flow that dialogState exposes.
 */
public final class DialogVisibilityInteractor implements DialogOrBottomSheetFragmentInteractor {

    public final h2_2 visibilityFlow;

    public DialogVisibilityInteractor() {
        aq.a_2 bufferOverflow = aq.a_2.DROP_OLDEST;
        visibilityFlow = u_2.b(1, 0, bufferOverflow, 2);
    }

    @Override
    public final b2_2 dialogState() {
        return u_2.f(visibilityFlow);
    }

    @Override
    public final void show() {
        visibilityFlow.e(Boolean.TRUE);
    }

    @Override
    public final void dismiss() {
        visibilityFlow.e(Boolean.FALSE);
    }
}
