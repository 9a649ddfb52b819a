/*
 * Compose content for EldeRiaFragment, split into two steps by kind. Kind 0 draws viennaSurface,
 * whose content is a new instance of this class with kind 1, passed through
 * rememberUpdatedFunction. Kind 1 renders EldeRiaScreen with the fragment's view model. Both steps
 * skip their body and call skipToGroupEnd when shouldExecute returns false.
 */
package app.transactionhistory.actions;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.EldeRiaScreensKt;

import ru.telvoro.dorlevan.presentation.ui.fragment.EldeRiaFragment;

import elderia.EldeRiaViewModel;

public final class EldeRiaContentLambda implements Function2 {
    public final int kind;
    public final EldeRiaFragment fragment;

    public EldeRiaContentLambda(final EldeRiaFragment fragment,
                                           final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int kind = this.kind;
        EldeRiaFragment transactionHistoryFragment = fragment;
        Composer composer = (Composer) composerObj;
        final int intValue = ((Integer) changedObj).intValue();

        switch (kind) {
            case 0: {
                // The first argument is false only when the low two bits equal 2: 0, 1 and 3 give
                // true, 2 gives false; the low bit goes along as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    // The inner kind-1 instance gets the same fragment, so it reads the view model
                    // from it when it runs.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(1883423058, new EldeRiaContentLambda(transactionHistoryFragment, 1), composer), composer, 3072, 7);
                } else {
                    // On the skip path the composer has to move past this group's content instead
                    // of leaving it unvisited.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {

                if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    // Read each time the body runs; the view model is not remembered here.
                    EldeRiaViewModel viewModel = transactionHistoryFragment.getViewModel();
                    EldeRiaScreensKt.EldeRiaScreen(viewModel, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
