/*
 * Provides two composable bodies for the destination chip screen. Id 0 draws a viennaSurface whose
 * content is an id-1 instance. Id 1, and any other non-zero id, reads the view model's state as
 * compose state and draws DestinationChip only when a state is present. Both bodies call
 * skipToGroupEnd when the change flags allow skipping. The chip's action callback is remembered
 * for as long as the fragment instance stays the same.
 */
package app.amount;

import androidx.compose.runtime.Composer;

import a3.amount.viewmodel.DestinationChipViewModel;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import chip.DestinationChipKt;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState;
import ru.telvoro.a3payment.presentation.ui.fragment.A3DestinationChipFragment;

import ui.actions.ActionFunction;

public final class DestinationChipComposableLambda implements Function2 {
    // Selects which of the merged composable bodies invoke runs.
    public final int lambdaId;
    public final A3DestinationChipFragment fragment;

    public DestinationChipComposableLambda(A3DestinationChipFragment a3DestinationChipFragment, int i) {
        this.lambdaId = i;
        this.fragment = a3DestinationChipFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // If the low two bits of the flags are 2, the first argument is false;
                // shouldExecute uses it with bit 0 to decide whether the surface is drawn again.
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The id-1 content passes through rememberUpdatedFunction under its own key
                    // before it reaches viennaSurface.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-2006889165, new DestinationChipComposableLambda(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    A3DestinationChipFragment a3DestinationChipFragment = this.fragment;
                    // The view model comes from the fragment's lazy viewModel property. Its state
                    // is turned into compose state through rememberLiveDataState and the current
                    // value is read; that value may be null, which the next check handles.
                    A3DestinationChipState a3DestinationChipState = (A3DestinationChipState) CommonFactories.rememberLiveDataState(((DestinationChipViewModel) a3DestinationChipFragment.viewModel.getValue()).state(), composer2, 0).getValue();
                    if (a3DestinationChipState == null) {
                        // Each branch opens a replace group with its own key, one key for null
                        // state and the next key for present state. Switching between null and
                        // present state therefore replaces the group's contents instead of reusing
                        // the other branch's slots.
                        composer2.startReplaceGroup(-1290253444);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1290253443);
                        boolean changed = composer2.changedInstance(a3DestinationChipFragment);
                        Object remembered = composer2.rememberedValue();
                        // The ActionFunction is rebuilt only when the fragment check reports a
                        // change or the value from H() equals Composer.Companion.getEmpty(). Otherwise DestinationChip
                        // receives the same instance as before.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // ActionFunction built with the fragment and 23 becomes the Function0
                            // handed to DestinationChip.
                            remembered = new ActionFunction(a3DestinationChipFragment, 23);
                            composer2.updateRememberedValue(remembered);
                        }
                        DestinationChipKt.DestinationChip(a3DestinationChipState, (Function0) remembered, composer2, 0);
                        // This must pair with the startReplaceGroup above; leaving the branch
                        // before this call would leave the group open.
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
