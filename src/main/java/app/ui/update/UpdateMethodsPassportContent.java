/*
 * Renders the update-methods fragment's state through the surface wrapper without any callbacks.
 * The index 0 instance draws the surface around a remembered index 1 copy. That copy observes the
 * view model's state LiveData and passes a non-null state straight to fragment.Content. Otherwise
 * it emits only an empty group.
 */
package app.ui.update;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.coroutine4.UpdateMethodsViewModel;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.ixberix.presentation.state.UpdateMethodsPassportState;
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment;

public final class UpdateMethodsPassportContent implements Function2 {
    public final UpdateMethodsPassportFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) a1;
                int changed = (int) a2;
                // With changed = 2 the test (2 & 3) != 2 is false, so the composer may skip and
                // skipToGroupEnd runs. With changed = 0 or 1 the test is true and the content is
                // composed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-264953267, new UpdateMethodsPassportContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a1;
                int changed2 = (int) a2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final UpdateMethodsPassportFragment fragment = this.fragment;
                    UpdateMethodsPassportState updateMethodsPassportState = (UpdateMethodsPassportState) CommonFactories.rememberLiveDataState(((UpdateMethodsViewModel) fragment.viewModel.getValue()).state(), composer2).getValue();
                    if (updateMethodsPassportState != null) {
                        // The state branch and the empty branch open groups under different fixed
                        // keys. A switch between a null and a non-null state therefore replaces
                        // the group rather than reusing its slots.
                        composer2.startReplaceGroup(927221570);
                        fragment.Content(updateMethodsPassportState, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(927332085);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }



    public UpdateMethodsPassportContent(UpdateMethodsPassportFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
