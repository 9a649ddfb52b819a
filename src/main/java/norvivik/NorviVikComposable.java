/*
 * Composable content callback for a fragment, which Compose calls with a Composer and an int of
 * change flags. Variant 0 draws a Vienna surface whose content is another instance of this class
 * with variant 1. Every other variant draws the contacts operators content using the fragment's
 * view model. In both branches the body runs only when the composer allows it; otherwise the group
 * is skipped and the earlier output is kept.
 */
package norvivik;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;

import app.operators.ui.ContactsOperatorsScreen;

import app.prideno.statemutators.ContactsOperatorsViewModel;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.prideno.presentation.ui.fragment.contactsoperators.NorviVikFlowFragment;

public final class NorviVikComposable implements Function2 {
    public final int variant;
    public final NorviVikFlowFragment fragment;

    public NorviVikComposable(NorviVikFlowFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                // Outer content: wraps the screen in a surface
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.composableLambda(1877537019, new NorviVikComposable(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Inner content: the operators screen itself
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The fragment's viewModel is read each time this body runs and cast to
                    // ContactsOperatorsViewModel.
                    ContactsOperatorsScreen.ContactsOperatorsContent((ContactsOperatorsViewModel) this.fragment.viewModel.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
