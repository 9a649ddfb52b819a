/*
 * Renders the re-updating fragment's content from its view model's state. The index 0 instance
 * draws the surface and nests an index 1 copy. That copy observes the state LiveData, and once a
 * state arrives it builds two remembered ReUpdatingActions, index 0 then index 1, and passes them
 * with the state to fragment.Content. A null state yields an empty group.
 */
package app.ui.update;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.coroutine4.ReUpdatingViewModel;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.ixberix.presentation.state.ReUpdatingState;
import ru.telvoro.ixberix.presentation.ui.fragment.ReUpdatingBottomFragment;

public final class ReUpdatingContent implements Function2 {
    public final ReUpdatingBottomFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) a1;
                int changed = (int) a2;
                // With changed = 2 the test (2 & 3) != 2 is false, so the composer may skip and
                // take skipToGroupEnd. With changed = 0 the test is true and the content is built.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1951209419, new ReUpdatingContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a1;
                int changed2 = (int) a2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final ReUpdatingBottomFragment fragment = this.fragment;
                    // The state is read again on each run of this body. A null result draws
                    // nothing but still opens its own empty group.
                    ReUpdatingState reUpdatingState = (ReUpdatingState) CommonFactories.rememberLiveDataState(((ReUpdatingViewModel) fragment.viewModel.getValue()).state(), composer2).getValue();
                    if (reUpdatingState != null) {
                        composer2.startReplaceGroup(-392299005);
                        boolean changed3 = composer2.changedInstance(fragment);
                        Object obj = composer2.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // Each action is rebuilt only when the matching changed flag is true or
                        // its slot holds the Composer.Companion.getEmpty() marker. Otherwise the instance from H() is
                        // reused.
                        if (changed3 || obj == emptyMarker) {
                            obj = new ReUpdatingActions(fragment, 0);
                            composer2.updateRememberedValue(obj);
                        }
                        Function0<Unit> function0 = (Function0<Unit>) obj;
                        // This remembered read comes right after the first one. Swapping the two
                        // reads would hand each action's slot the other's stored object.
                        boolean changed4 = composer2.changedInstance(fragment);
                        Object obj2 = composer2.rememberedValue();
                        if (changed4 || obj2 == emptyMarker) {
                            obj2 = new ReUpdatingActions(fragment, 1);
                            composer2.updateRememberedValue(obj2);
                        }

                        // The first callback fills the first action parameter and the second fills
                        // the next one, so they send INSTANCE and INSTANCE_ALT in that order.
                        fragment.Content(reUpdatingState, function0, (Function0) obj2, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-391889619);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }



    public ReUpdatingContent(ReUpdatingBottomFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
