/*
 * Two callbacks for the request details fragment share this class. Index 0 returns the
 * request-details argument string. Any other index sends BackEvent to the view model and returns
 * Unit.
 */
package app.milarel.ui;

import mortgage.viewmodel.RequestDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sybeza.resources.SybeZaStringIds;

import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestEvent;
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageRequestDetailsFragment;

public final class MortgageRequestDetailsLambda implements Function0 {

    public final int index;

    public final MortgageRequestDetailsFragment fragment;

    @Override
    public final Object invoke() {

        int index = this.index;
        MortgageRequestDetailsFragment fragment = this.fragment;
            switch (index) {
                case 0:
                    return fragment.getString(SybeZaStringIds.sybeza_details_argument_request);
                // The view model is read from the fragment's viewModelLazy and cast to
                // RequestDetailsViewModel. The Kotlin Lazy creates it on the first getValue if it
                // does not exist yet.
                default:
                    ((RequestDetailsViewModel) fragment.viewModelLazy.getValue()).onEvent(MortgageRequestEvent.BackEvent.INSTANCE);
                    return Unit.INSTANCE;
        }
    }

    public MortgageRequestDetailsLambda(MortgageRequestDetailsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
