/*
 * Renders the unsuccessful-update fragment from its view model's state. The index 0 instance draws
 * the surface wrapper around an index 1 copy. Once a state exists, that copy builds three
 * remembered UnsuccessfulUpdateActions with indices 0, 1 and 2. It passes them in that order with
 * the state to fragment.Content. While the state is null only an empty group is emitted.
 */
package app.ui.update;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.coroutine4.UnsuccessfulUpdateViewModel;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.ixberix.presentation.state.UnsuccessfulUpdateState;
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment;

public final class UnsuccessfulUpdateContent implements Function2 {
    public final UnsuccessfulUpdateFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) a1;
                int changed = (int) a2;
                // With changed = 2 the low two bits equal 2, so nothing is reported changed and
                // the composer may skip via skipToGroupEnd. With changed = 0 the test is true and
                // the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(301183861, new UnsuccessfulUpdateContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a1;
                int changed2 = (int) a2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final UnsuccessfulUpdateFragment fragment = this.fragment;
                    // A null state, as before the LiveData has a value, takes the else branch.
                    // Each branch uses its own group key so the composer sees which one ran last
                    // time.
                    UnsuccessfulUpdateState unsuccessfulUpdateState = (UnsuccessfulUpdateState) CommonFactories.rememberLiveDataState(((UnsuccessfulUpdateViewModel) fragment.viewModel.getValue()).state(), composer2).getValue();
                    if (unsuccessfulUpdateState != null) {
                        composer2.startReplaceGroup(381846391);
                        boolean changed3 = composer2.changedInstance(fragment);
                        Object obj = composer2.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // Each action is rebuilt only when its changed flag is true or its slot
                        // holds the Composer.Companion.getEmpty() marker. Otherwise the stored object is reused on
                        // recomposition.
                        if (changed3 || obj == emptyMarker) {
                            obj = new UnsuccessfulUpdateActions(fragment, 0);
                            composer2.updateRememberedValue(obj);
                        }
                        Function0<Unit> function0 = (Function0<Unit>) obj;
                        // The three remembered reads run in a fixed sequence, and each
                        // rememberedValue returns the next slot. Reordering them would swap which
                        // action each slot holds.
                        boolean changed4 = composer2.changedInstance(fragment);
                        Object obj2 = composer2.rememberedValue();
                        if (changed4 || obj2 == emptyMarker) {
                            obj2 = new UnsuccessfulUpdateActions(fragment, 1);
                            composer2.updateRememberedValue(obj2);
                        }
                        Function0<Unit> function02 = (Function0<Unit>) obj2;
                        // On the first composition every slot holds the marker, so all three
                        // actions are created. Later, a different fragment instance replaces all
                        // three.
                        boolean changed5 = composer2.changedInstance(fragment);
                        Object obj3 = composer2.rememberedValue();
                        if (changed5 || obj3 == emptyMarker) {
                            obj3 = new UnsuccessfulUpdateActions(fragment, 2);
                            composer2.updateRememberedValue(obj3);
                        }

                        // Order matters here: the first callback sends the plain event, the second
                        // the retry event and the third INSTANCE_ALT.
                        fragment.Content(unsuccessfulUpdateState, function0, function02, (Function0) obj3, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(382451821);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }



    public UnsuccessfulUpdateContent(UnsuccessfulUpdateFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
