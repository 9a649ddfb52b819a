/*
 * Serves several no-argument callbacks for the elaboration request fragment through one class.
 * Index 0 sends BackEvent to the view model and returns Unit. Index 1 returns the request-details
 * argument string, and any other index returns the app-number string.
 */
package app.milarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sybeza.resources.SybeZaStringIds;

import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationEvent;
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageElaborationRequestFragment;

public final class MortgageElaborationLambda implements Function0 {
    public final int index;
    public final MortgageElaborationRequestFragment fragment;

    @Override
    public final Object invoke() {

        int index = this.index;
        MortgageElaborationRequestFragment fragment = this.fragment;
            // The result type depends on the branch: Unit for 0 and a String otherwise, so the
            // caller must expect the kind its index yields.
            switch (index) {
                case 0:
                    fragment.getViewModel().onEvent(MortgageElaborationEvent.BackEvent.INSTANCE);
                    return Unit.INSTANCE;
                case 1:
                    return fragment.getString(SybeZaStringIds.sybeza_elaboration_argument_request_details);
                default:
                    return fragment.getString(SybeZaStringIds.sybeza_elaboration_app_number);
        }
    }

    public MortgageElaborationLambda(MortgageElaborationRequestFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
