/*
 * Builds the Compose content for a RequisitesFragment in two stages chosen by mode. Mode 0 wraps
 * everything in a viennaSurface whose content is a mode-1 instance, remembered under the key
 * -139575330. Other modes draw RequisitesScreen with the fragment's view model. Each stage skips
 * its body through skipToGroupEnd when the composer reports nothing to recompute.
 */
package meltevan.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.jalnorix.presentation.ui.fragment.RequisitesFragment;

import app.zenledex.form.RequisitesViewModel;

import app.ralmeto.ui.RequisitesScreens;

import app.cache.state.ComposerUtils;

import app.ui.vienna.ViennaUiUtils;

public final class RequisitesComposable implements Function2 {
    /**
     * 0 means the outer surface and any other value the inner screen. The surface stage creates
     * the inner instance with mode 1.
     */
    public final int mode;

    public final RequisitesFragment fragment;


    public RequisitesComposable(RequisitesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Low bits of changed equal to 2 mean unchanged inputs, which lets shouldExecute
                // skip the surface.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(
                            null,
                             null,
                             0.0f,
                            ComposerUtils.rememberUpdatedFunction(
                                  -139575330,
                                    new RequisitesComposable(this.fragment, 1),
                                     composer),
                             composer,
                             3072,
                             7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // getValue() reads the fragment's viewModel holder each time this body runs.
                    // The cast throws ClassCastException if the holder yields anything but a
                    // RequisitesViewModel.
                    RequisitesScreens.RequisitesScreen(
                            (RequisitesViewModel) fragment.viewModel.getValue(),
                            composer,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
