/*
 * Callback bound to a CylaFenHistoryDetailsFragment that forwards one user action to the
 * fragment's presenter. Mode 0 sends OnLogoClickedEvent, and any other mode sends RetryClickEvent.
 * The presenter is taken from fragment.viewModel at the moment invoke runs, not when the callback
 * is built. Because of that, one instance can be created early and fired later, as long as the
 * fragment's viewModel can produce a value by then.
 */
package zennelio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ixtario.ui.AppHelper;

import zennelio.presenter.HistoryDetailsPresenter;

import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsEvent;
import ru.telvoro.zennelio.presentation.ui.fragment.CylaFenHistoryDetailsFragment;

public final class CylaFenHistoryDetailsActions implements Function0 {
    public final int mode;
    public final CylaFenHistoryDetailsFragment fragment;

    public CylaFenHistoryDetailsActions(CylaFenHistoryDetailsFragment cylaFenHistoryDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = cylaFenHistoryDetailsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        CylaFenHistoryDetailsFragment cylaFenHistoryDetailsFragment = this.fragment;
        // Only mode 0 is singled out, so every other value, including negative ones, acts as a
        // retry.
        switch (i) {
            case 0:
                AppHelper appHelper = CylaFenHistoryDetailsFragment.defaultConfig;
                ((HistoryDetailsPresenter) cylaFenHistoryDetailsFragment.viewModel.getValue()).onViewEvent(HistoryDetailsEvent.OnLogoClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                AppHelper appHelper2 = CylaFenHistoryDetailsFragment.defaultConfig;
                ((HistoryDetailsPresenter) cylaFenHistoryDetailsFragment.viewModel.getValue()).onViewEvent(HistoryDetailsEvent.RetryClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
