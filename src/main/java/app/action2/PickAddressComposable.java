/*
 * Compose body lambda for the address-picking screen, with two paths chosen by `mode`. Mode 0
 * wraps a scaffold around a remembered mode-1 instance for the same fragment. Any other mode
 * resolves the fragment's view model, watches its state LiveData and passes the state to
 * `fragment.content` only when it is a `PickAddressStateContent`. Every path returns
 * `Unit.INSTANCE`.
 */
package app.action2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddelivery.presentation.state.PickAddressState;
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import app.carddelivery.presentation.PickAddressViewModel;

import carddelivery.state.PickAddressStateContent;

public final class PickAddressComposable implements Function2 {

    /**
     * 0 draws the scaffold; every other value, including the 1 used for the scaffold body, takes
     * the content path.
     */
    public final int mode;
    public final PickAddressFragment fragment;

    public PickAddressComposable(PickAddressFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composerArg = obj;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) obj2).intValue();
                // The two low bits of the changed mask decide, through `shouldExecute`, whether
                // the body runs or the group is skipped to its end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The body instance is remembered under a fixed key so the scaffold keeps the
                    // same content lambda between recompositions.
                    ViennaUiUtils.BasicViennaScaffold(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1211704801, new PickAddressComposable(this.fragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) obj2).intValue();
                PickAddressFragment pickAddressFragment = this.fragment;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // `viewModel.getValue()` resolves the view model on first use; the state
                    // LiveData is then observed so each emission recomposes this branch.
                    PickAddressState state = (PickAddressState) CommonFactories.rememberLiveDataState(((PickAddressViewModel) pickAddressFragment.viewModel.getValue()).state(), composer2).getValue();
                    // A null state or any other state type yields an empty group, so nothing is
                    // drawn until content state arrives.
                    if (state == null || !(state instanceof PickAddressStateContent)) {
                        composer2.startReplaceGroup(1302654211);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        composer2.startReplaceGroup(1302541774);
                        // The cast holds because the instanceof check above already excluded every
                        // other type.
                        pickAddressFragment.content((PickAddressStateContent) state, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
