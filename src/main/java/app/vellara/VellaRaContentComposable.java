/*
 * Composable content for the VellaRa fragment, with two kinds sharing one class. Kind 0 draws a
 * Vienna surface whose inner content is a kind 1 instance, wrapped through
 * ComposerUtils.rememberUpdatedFunction. Kind 1 reads the fragment's view model and screen content
 * and renders them with transferScreen.
 */
package app.vellara;

import androidx.compose.runtime.Composer;

import bravanix.viewmodel.VellaRaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.bravanix.presentation.ui.compose.VellaRaScreenContent;
import ru.telvoro.bravanix.presentation.ui.fragment.VellaRaFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.bravanix.compose.VellaRaScreenKt;

public final class VellaRaContentComposable implements Function2 {
    public final int kind;
    public final VellaRaFragment fragment;

    public VellaRaContentComposable(VellaRaFragment vellaRaFragment, int i) {
        this.kind = i;
        this.fragment = vellaRaFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument carries change bits. When its low two bits equal 2 and the
                // composer permits skipping, the body does not run and the group is skipped to its
                // end instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(285271032, new VellaRaContentComposable(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    VellaRaFragment vellaRaFragment = this.fragment;
                    // Both values are read through getValue() each time this body runs, not
                    // captured when the instance is created.
                    VellaRaScreenKt.transferScreen((VellaRaViewModel) vellaRaFragment.vm.getValue(), (VellaRaScreenContent) vellaRaFragment.content.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
