/*
 * Renders the point selection screen for a PointSelectionFragment using two modes of one
 * Function2: mode 0 wraps a mode 1 instance in a Vienna surface, and mode 1 binds the fragment's
 * view model and the fragment itself to PointSelectionScreen.
 */
package app.lambdas4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.alledex.presentation.ui.fragment.PointSelectionFragment;

import alledex.ui.PointSelectionScreen;
import alledex.viewmodel.PointSelectionViewModel;

import app.cache.state.q_2;

public final class PointSelectionComposable implements Function2 {
    /**
     * 0 selects the surface wrapper; every other value selects the screen body.
     */
    public final int mode;

    public final PointSelectionFragment fragment;

    public PointSelectionComposable(PointSelectionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Same skip test as the wrapper mode: changed 2 lets the composer skip, changed 0
                // forces the body to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, q_2.d(-1765510076, new PointSelectionComposable(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PointSelectionFragment fragment = this.fragment;
                    // lazyPointsMap is resolved on every run of the body, and its value is cast to
                    // PointSelectionViewModel.
                    PointSelectionScreen.bindState((PointSelectionViewModel) fragment.lazyPointsMap.getValue(), fragment, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
