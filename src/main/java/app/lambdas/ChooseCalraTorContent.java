/*
 * Draws the ChooseCalraTor screen for a ChooseCalraTorFragment as a Compose content lambda. A kind
 * 0 instance places a kind 1 instance inside viennaSurface. The kind 1 instance reads the
 * fragment's lazy view model, collects its state, and calls ChooseCalraTorScreen with that state
 * and a remembered callback to perform. Nothing is drawn while the state is null, and both
 * branches skip when the composer says no input changed.
 */
package app.lambdas;

import app.ui.compose.CalraTorScreens;

import app.ui.vienna.ViennaUiUtils;
import app.common.util.CommonFactories;
import app.bottomsheet.EventDispatchReference;
import app.address.ChooseCalraTorViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState;
import ru.telvoro.talsara.presentation.ui.fragment.ChooseCalraTorFragment;
import app.cache.state.ComposerUtils;

// kind 0 wraps the screen in the themed surface; any other kind renders the screen itself.
public final class ChooseCalraTorContent implements Function2 {
    /**
     * Only 0 wraps. All other values take the default branch that draws the screen.
     */
    public final int kind;
    /**
     * The fragment exposes the Lazy named viewModel, which is read twice in the default branch.
     */
    public final ChooseCalraTorFragment fragment;

    public ChooseCalraTorContent(ChooseCalraTorFragment chooseCalraTorFragment, int i) {
        this.kind = i;
        this.fragment = chooseCalraTorFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Lazy lazy;
        // This is the Compose changed bitmask. Low bits equal to 2 let shouldExecute return false
        // and skip the body.
        int intValue = ((Integer) obj2).intValue();
        ChooseCalraTorFragment chooseCalraTorFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested instance is remembered as a composable lambda, so the content
                    // object handed to viennaSurface keeps its identity between recompositions.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberComposableLambda(-189613764, new ChooseCalraTorContent(chooseCalraTorFragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                lazy = chooseCalraTorFragment.viewModel;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ChooseCalraTorState chooseCalraTorState = (ChooseCalraTorState) CommonFactories.collectState(((ChooseCalraTorViewModel) lazy.getValue()).state(), composer2).getValue();
                    // A null state goes to the else branch, which emits only an empty group. The
                    // screen appears once the view model has produced a state.
                    if (chooseCalraTorState != null) {
                        composer2.startReplaceGroup(-901540551);
                        ChooseCalraTorViewModel chooseCalraTorViewModel = (ChooseCalraTorViewModel) lazy.getValue();
                        // The callback is kept while the same view model instance is recorded. A
                        // new instance, or an empty slot on first composition, builds a new one.
                        boolean changed = composer2.changedInstance(chooseCalraTorViewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // A bound reference to perform taking one ChooseCalraTorEvent, cast to
                            // Function1 and used as the screen's event handler.
                            rememberedValue = new EventDispatchReference(1, chooseCalraTorViewModel, ChooseCalraTorViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/event/ChooseCalraTorEvent;)V", 0, 14);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // The first screen parameter is passed as null, and the state and callback
                        // follow.
                        CalraTorScreens.ChooseCalraTorScreen(null, chooseCalraTorState, (Function1) ((KFunction) rememberedValue), composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        // The key differs from the non-null branch, so switching between the two
                        // branches replaces the group rather than reusing it.
                        composer2.startReplaceGroup(-901435802);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    // Skipping must still move the composer to the end of this group.
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Function2 requires an object result, so Unit is returned in every case.
        return Unit.INSTANCE;
    }
}
