/*
 * Bundles six callbacks for the term selection fragment behind one index. Index 0 sends BackClick
 * and 1 sends Init to the view model, each returning Unit. Indices 2 to 4 return the term type,
 * app number and pre-selected terms argument strings. Any other index returns the request-details
 * argument string.
 */
package app.milarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sybeza.resources.SybeZaStringIds;

import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionEvent;
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageTermSelectionFragment;

public final class MortgageTermSelectionLambda implements Function0 {

    public final int index;

    public final MortgageTermSelectionFragment fragment;

    @Override
    public final Object invoke() {

        int index = this.index;
        MortgageTermSelectionFragment fragment = this.fragment;
            // Branches 0 and 1 have side effects and return Unit. The others only read a resource
            // and return a String, so the result type depends on the index.
            switch (index) {
                case 0:
                    fragment.getViewModel().onEvent(MortgageTermSelectionEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                case 1:
                    fragment.getViewModel().onEvent(MortgageTermSelectionEvent.Init.INSTANCE);
                    return Unit.INSTANCE;
                case 2:
                    return fragment.getString(SybeZaStringIds.sybeza_term_selection_argument_term_type);
                case 3:
                    return fragment.getString(SybeZaStringIds.sybeza_argument_app_number);
                case 4:
                    return fragment.getString(SybeZaStringIds.sybeza_arg_pre_selected_terms);
                default:
                    return fragment.getString(SybeZaStringIds.sybeza_details_argument_request);
      }
    }

    public MortgageTermSelectionLambda(MortgageTermSelectionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
