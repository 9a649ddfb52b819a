/*
 * Renders the choose-address screen of a ChooseAddressFragment as a Compose content lambda. With
 * kind 0, a kind 1 instance is nested as the content of viennaSurface. With kind 1, the view
 * model's state is collected and ChooseAddressScreen is drawn, with a remembered event callback
 * bound to perform. The first screen parameter is passed as null. When the composer allows
 * skipping and the changed mask shows no change, each branch skips to the end of its group.
 */
package app.lambdas;

import app.ui.compose.ChooseAddressScreenContent;

import app.ui.vienna.ViennaUiUtils;
import app.common.util.CommonFactories;
import app.bottomsheet.EventDispatchReference;
import app.address.ChooseAddressViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.talsara.presentation.model.state.ChooseAddressState;
import ru.telvoro.talsara.presentation.ui.fragment.ChooseAddressFragment;
import app.cache.state.ComposerUtils;

// kind 0 wraps the screen in the themed surface; any other kind renders the screen itself.
public final class ChooseAddressContent implements Function2 {
    /**
     * Only 0 selects the wrapping branch; any other value, such as 1, 2 or -1, renders the screen
     * directly.
     */
    public final int kind;
    /**
     * Supplies viewModelLazy, which is read both for the state flow and for the receiver of the
     * callback.
     */
    public final ChooseAddressFragment fragment;

    public ChooseAddressContent(ChooseAddressFragment chooseAddressFragment, int i) {
        this.kind = i;
        this.fragment = chooseAddressFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Lazy lazy;
        // The low two bits of this changed bitmask are compared with 2 to decide whether the
        // composer may skip this call.
        int intValue = ((Integer) obj2).intValue();
        ChooseAddressFragment chooseAddressFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberComposableLambda keeps one lambda object across recompositions, so
                    // viennaSurface receives the same content each time.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberComposableLambda(746762018, new ChooseAddressContent(chooseAddressFragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                lazy = chooseAddressFragment.viewModelLazy;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ChooseAddressState chooseAddressState = (ChooseAddressState) CommonFactories.collectState(((ChooseAddressViewModel) lazy.getValue()).state(), composer2).getValue();
                    // When state is present, the non-null branch is taken first. A null state
                    // leads to the empty group in the else branch, so nothing is drawn until a
                    // value arrives.
                    if (chooseAddressState != null) {
                        composer2.startReplaceGroup(-1143206664);
                        ChooseAddressViewModel chooseAddressViewModel = (ChooseAddressViewModel) lazy.getValue();
                        // The remembered callback is replaced only when a different view model
                        // instance shows up, or when the slot is empty on first composition.
                        boolean changed = composer2.changedInstance(chooseAddressViewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // A bound function reference to the view model's perform, which takes
                            // one ChooseAddressEvent. It is cast through KFunction to Function1
                            // for the screen.
                            rememberedValue = new EventDispatchReference(1, chooseAddressViewModel, ChooseAddressViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/event/ChooseAddressEvent;)V", 0, 11);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        ChooseAddressScreenContent.ChooseAddressScreen(null, chooseAddressState, (Function1) ((KFunction) rememberedValue), composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        // An empty group under its own key keeps the composer's structure
                        // consistent in the no-state case.
                        composer2.startReplaceGroup(-1143106720);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    // The skipped body still has to be stepped over, so the composer stays aligned
                    // with its recorded groups.
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // The result is always Unit, because Function2 demands an object return.
        return Unit.INSTANCE;
    }
}
