/*
 * Renders the choose-country screen of a ChooseCountryFragment as a Compose content lambda. Kind 0
 * places a kind 1 instance inside viennaSurface. Kind 1 collects the fragment view model's state
 * and calls ChooseCountryScreen with the state, a remembered callback to perform, and null as its
 * last explicit parameter. While no state exists, only an empty group is emitted. Each branch
 * skips to its group end when the changed mask and the composer permit.
 */
package app.lambdas;

import app.ui.compose.BirthCountryComponents;

import app.ui.vienna.ViennaUiUtils;
import app.common.util.CommonFactories;
import app.bottomsheet.EventDispatchReference;
import app.address.ChooseCountryViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.talsara.presentation.model.state.ChooseCountryState;
import ru.telvoro.talsara.presentation.ui.fragment.ChooseCountryFragment;
import app.cache.state.ComposerUtils;

// kind 0 wraps the screen in the themed surface; any other kind renders the screen itself.
public final class ChooseCountryContent implements Function2 {
    /**
     * The value 0 picks the wrapping path, and every other value draws the screen.
     */
    public final int kind;
    /**
     * The fragment provides the Lazy named viewModel, used for both the state and the callback
     * receiver.
     */
    public final ChooseCountryFragment fragment;

    public ChooseCountryContent(ChooseCountryFragment chooseCountryFragment, int i) {
        this.kind = i;
        this.fragment = chooseCountryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Lazy lazy;
        // The changed bitmask from Compose. Its low two bits, when equal to 2, allow the call to
        // be skipped.
        int intValue = ((Integer) obj2).intValue();
        ChooseCountryFragment chooseCountryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Remembering the nested lambda keeps the same content object for
                    // viennaSurface across recompositions.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberComposableLambda(-1161524514, new ChooseCountryContent(chooseCountryFragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                lazy = chooseCountryFragment.viewModel;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ChooseCountryState chooseCountryState = (ChooseCountryState) CommonFactories.collectState(((ChooseCountryViewModel) lazy.getValue()).state(), composer2).getValue();
                    // With no state yet, the else branch emits an empty group under a separate
                    // key, so the screen is drawn only after the view model has a state.
                    if (chooseCountryState != null) {
                        composer2.startReplaceGroup(1574815676);
                        ChooseCountryViewModel chooseCountryViewModel = (ChooseCountryViewModel) lazy.getValue();
                        // The callback is rebuilt only for a new view model instance, or when the
                        // slot is empty on first composition.
                        boolean changed = composer2.changedInstance(chooseCountryViewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // A bound reference to the single-argument perform taking a
                            // ChooseCountryEvent. It is passed on as a Function1 callback.
                            rememberedValue = new EventDispatchReference(1, chooseCountryViewModel, ChooseCountryViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/event/ChooseCountryEvent;)V", 0, 12);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // The argument order here differs from the sibling screens: the state
                        // comes first, then the callback, then null.
                        BirthCountryComponents.ChooseCountryScreen(chooseCountryState, (Function1) ((KFunction) rememberedValue), null, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        composer2.startReplaceGroup(1574915620);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    // The composer must still be moved to the end of the group when the body is
                    // skipped.
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Every path returns Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
