/*
 * Draws the transfer screen's Compose content as a two-argument function of a Composer and a
 * change mask. Index 0 wraps the screen in a Vienna surface. The surface's content is a new
 * index-1 instance, which takes the default branch and shows the amount input. That branch reads
 * the state from the view model's LiveData and keeps one remembered event dispatcher per
 * view-model instance, and every event the input sends goes through that dispatcher.
 */
package app.compose.screens7;

import androidx.compose.runtime.Composer;

import app.amountinput2.TransferAmountInputKt;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import a2a.transfer2.ReceiverEventDispatcher;

import c2c.transfer.TransferViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.c2cv2.TorreTecActions;
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState;
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment;

import broker.ui.ResourceHelper;

import app.cache.state.q_2;

public final class TransferContentComposable implements Function2 {
    public final int index;
    public final TransferFragment fragment;

    public TransferContentComposable(TransferFragment transferFragment, int i) {
        this.index = i;
        this.fragment = transferFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // z is always false, so each ternary below reduces to whether the low two bits of $changed
        // differ from 2.
        boolean z = false;
        switch (this.index) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                ResourceHelper resourceHelper = TransferFragment.defaults;
                // The low two bits of $changed decide skipping. With $changed = 2 the test passes
                // false and the composer may skip to the group end; with 0 or 1 it passes true and
                // the body runs.
                if (!$composer.shouldExecute(($changed & 3) != 2 ? true : z, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The content lambda is index 1, which falls to the default branch below.
                ViennaUiUtils.viennaSurface(null, null, 0.0f, q_2.d(1446508007, new TransferContentComposable(this.fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                ResourceHelper resourceHelper2 = TransferFragment.defaults;
                if ($composer2.shouldExecute(($changed2 & 3) != 2 ? true : z, $changed2 & 1)) {
                    // The state is read through a remembered LiveData state, so a new emission
                    // recomposes this branch with the latest TransferState.
                    TransferState state = (TransferState) CommonFactories.rememberLiveDataState(this.fragment.getViewModel().state(), $composer2).getValue();
                    TorreTecActions.AmountInputActions actions = this.fragment.getAmountInputActions();
                    TransferViewModel viewModel = this.fragment.getViewModel();
                    // changedInstance compares by instance, so a new view model yields true even
                    // if it is equal to the old one.
                    boolean viewModelChanged = $composer2.changedInstance(viewModel);
                    Object dispatcher = $composer2.rememberedValue();
                    // Remember the event dispatcher until the view model instance changes
                    if (viewModelChanged || dispatcher == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Passes the view model, its class, the method name "perform" and that
                        // method's signature string. The strings are plain text, so renaming
                        // perform or changing its parameter type leaves them stale.
                        ReceiverEventDispatcher created = new ReceiverEventDispatcher(1, viewModel, TransferViewModel.class, "perform", "perform(Lru/telvoro/c2cv2/presentation/model/transfer/TransferEvent;)V", 0, 16);
                        $composer2.updateRememberedValue(created);
                        dispatcher = created;
                    }
                    // On later compositions the slot's stored value is cast the same way, so it
                    // must be both a KFunction and a Function1.
                    TransferAmountInputKt.showAmountInput(state, actions, (Function1) (KFunction) dispatcher, $composer2, 0);
                    return Unit.INSTANCE;
                }
                // This is the skip path taken when the mask's low bits equal 2 and the composer
                // allows it.
                $composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
