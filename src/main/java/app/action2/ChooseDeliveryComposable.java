/*
 * Compose body lambda whose `invoke` runs one of three paths chosen by `mode`. Mode 0 draws a
 * scaffold whose body is a remembered mode-1 instance for the same fragment. Mode 1 watches the
 * fragment view model's state LiveData and draws `fragment.content` only while that state is a
 * `ChooseDeliveryStateContent`. Any other mode, set to 2 by the two-argument constructor,
 * re-enters `fragment.content` when Compose restarts it. Every path returns `Unit.INSTANCE`.
 */
package app.action2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddelivery.presentation.state.ChooseDeliveryState;
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import carddelivery.state.ChooseDeliveryStateContent;

public final class ChooseDeliveryComposable implements Function2 {

    /**
     * Chooses the branch in `invoke`: 0 for the scaffold, 1 for the state-gated content, and any
     * other value for the restart call.
     */
    public final int mode;
    public final ChooseDeliveryFragment fragment;

    // Recomposition restart variant; the passed value is not used.
    public ChooseDeliveryComposable(ChooseDeliveryFragment fragment, int changed) {
        this.mode = 2;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composerArg = obj;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) obj2).intValue();
                // The two low bits of the changed mask feed `shouldExecute`; when it refuses, the
                // group is skipped and nothing inside is redrawn.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The mode-1 instance is built with the byte-marker constructor so its mode is
                    // exactly 1, and it is remembered under a fixed key so the scaffold gets a
                    // stable body across recompositions.
                    ViennaUiUtils.BasicViennaScaffold(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-836126641, new ChooseDeliveryComposable(this.fragment, 1, (byte) 0), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ChooseDeliveryFragment fragment = this.fragment;
                    // Reading the LiveData through the remembered state means a new emission
                    // recomposes this branch.
                    ChooseDeliveryState state = (ChooseDeliveryState) CommonFactories.rememberLiveDataState(fragment.getViewModel().state(), composer2).getValue();
                    // A null state and any state type other than `ChooseDeliveryStateContent`
                    // leave an empty replace group, so the screen shows nothing until content
                    // arrives.
                    if (state == null || !(state instanceof ChooseDeliveryStateContent)) {
                        // Each branch uses a distinct group key, so switching between empty and
                        // content replaces the group instead of reusing the other branch's slots.
                        composer2.startReplaceGroup(1761754163);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        composer2.startReplaceGroup(1761701308);
                        fragment.content(composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer restartComposer = (Composer) composerArg;
                ((Number) obj2).intValue();
                // The incoming value is read and discarded; the flags for the restarted call are
                // derived from the constant 1 instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChooseDeliveryFragment chooseDeliveryFragment = this.fragment;
                chooseDeliveryFragment.content(restartComposer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets `mode` directly; the marker byte only makes this signature differ from the restart
     * constructor.
     */
    public ChooseDeliveryComposable(ChooseDeliveryFragment fragment, int mode, byte marker) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
