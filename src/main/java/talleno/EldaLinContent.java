/*
 * Compose content for EldaLinFragment as one Function2 whose kind selects the layer. Kind 0 draws
 * a Vienna surface whose content is a new kind-1 instance. Kind 1 reads the fragment's view model,
 * observes its state through rememberLiveDataState and renders ScreenContent once a state is
 * present. Both kinds return Unit.
 */
package talleno;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import eldalin.viewmodel.EldaLinViewModel;

import ru.telvoro.eldalin.presentation.model.EldaLinState;
import ru.telvoro.eldalin.presentation.ui.fragment.EldaLinFragment;

public final class EldaLinContent implements Function2 {
    public final int kind;
    public final EldaLinFragment fragment;

    public EldaLinContent(EldaLinFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // shouldExecute gets false as its first argument only when the two low bits of
                // changed equal 2; when it returns false, the group is skipped through
                // skipToGroupEnd.
                boolean $changed = composer.shouldExecute((changed & 3) != 2, changed & 1);
                if ($changed) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-987815417, new EldaLinContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                boolean $changed2 = composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1);
                if ($changed2) {
                    EldaLinFragment fragment = this.fragment;
                    EldaLinViewModel viewModel = (EldaLinViewModel) fragment.viewModelLazy.getValue();
                    EldaLinState state = (EldaLinState) CommonFactories.rememberLiveDataState(viewModel.state(), composer2).getValue();
                    // Until the first state arrives nothing is drawn, yet an empty replace group
                    // with its own key is still opened and closed, so the two branches stay
                    // separate groups with distinct keys.
                    if (state == null) {
                        composer2.startReplaceGroup(-102839861);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-102838792);
                        // The state is known to be non-null here, so ScreenContent never receives
                        // null.
                        fragment.ScreenContent(state, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
