/*
 * Renders the auto-update fragment from its view model's state inside the surface wrapper. The
 * index 0 instance draws the surface around an index 1 copy. That copy observes the state
 * LiveData, and when a state exists it remembers two AutoUpdateActions, index 0 then index 1, and
 * passes them with the state to fragment.Content. A null state emits only an empty group.
 */
package app.ui.update;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.coroutine4.AutoUpdateViewModel;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.ixberix.presentation.state.AutoUpdateViewState;
import ru.telvoro.ixberix.presentation.ui.fragment.AutoUpdateFragment;

public final class AutoUpdateContent implements Function2 {
    public final AutoUpdateFragment fragment;
    // 0 wraps the screen in a surface, any other value renders the state
    public final int caseIndex;

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) a1;
                int changed = (int) a2;
                // With changed = 2 the low two bits equal 2, so the first argument is false and
                // the composer may skip, which leads to skipToGroupEnd. With changed = 0 the test
                // gives 0 != 2, which is true, so the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1118678795, new AutoUpdateContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a1;
                int changed2 = (int) a2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final AutoUpdateFragment fragment = this.fragment;
                    // A null value, as before the LiveData first emits, takes the else branch and
                    // draws nothing.
                    AutoUpdateViewState autoUpdateViewState = (AutoUpdateViewState) CommonFactories.rememberLiveDataState(((AutoUpdateViewModel) fragment.viewModel.getValue()).state(), composer2).getValue();
                    if (autoUpdateViewState != null) {
                        composer2.startReplaceGroup(-1908614193);
                        // changedInstance compares by identity, so only a different fragment
                        // object forces new actions.
                        boolean changed3 = composer2.changedInstance(fragment);
                        Object obj = composer2.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // The action is rebuilt only when changed3 is true or the stored slot
                        // holds the Composer.Companion.getEmpty() marker. Otherwise the object from H() is reused, so
                        // recomposition keeps the same instance.
                        if (changed3 || obj == emptyMarker) {
                            obj = new AutoUpdateActions(fragment, 0);
                            composer2.updateRememberedValue(obj);
                        }
                        Function0<Unit> function0 = (Function0<Unit>) obj;
                        // This second rememberedValue reads the slot after the first one, so the
                        // reads must keep this order for each action to get its own stored object
                        // back.
                        boolean changed4 = composer2.changedInstance(fragment);
                        Object obj2 = composer2.rememberedValue();
                        if (changed4 || obj2 == emptyMarker) {
                            obj2 = new AutoUpdateActions(fragment, 1);
                            composer2.updateRememberedValue(obj2);
                        }

                        // The first callback sends AutoUpdateEvent.INSTANCE and the second sends
                        // INSTANCE_ALT, matching the indices they were built with.
                        fragment.Content(autoUpdateViewState, function0, (Function0) obj2, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1908216339);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }



    public AutoUpdateContent(AutoUpdateFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
