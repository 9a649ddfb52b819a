/*
 * Renders the updating fragment from its view model's state and passes the state to
 * fragment.Render with no callbacks. The index 0 instance wraps an index 1 copy in the surface.
 * That copy reads the state LiveData on each composition and draws nothing while the state is
 * null.
 */
package app.ui.update;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.coroutine4.UpdatingBottomSheetViewModel;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.ixberix.presentation.state.UpdatingBottomSheetState;
import ru.telvoro.ixberix.presentation.ui.fragment.UpdatingPassportBottomFragment;

public final class UpdatingPassportContent implements Function2 {
    public final UpdatingPassportBottomFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) a1;
                int changed = (int) a2;
                // With changed = 2 the low two bits equal 2, so the first argument is false and
                // the composer may skip through skipToGroupEnd. With changed = 0 the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1748744683, new UpdatingPassportContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a1;
                int changed2 = (int) a2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final UpdatingPassportBottomFragment fragment = this.fragment;
                    UpdatingBottomSheetState updatingBottomSheetState = (UpdatingBottomSheetState) CommonFactories.rememberLiveDataState(((UpdatingBottomSheetViewModel) fragment.viewModel.getValue()).state(), composer2).getValue();
                    if (updatingBottomSheetState != null) {
                        // Each branch opens a group with its own fixed key, so the composer can
                        // tell a state render from the empty case and replace one with the other.
                        composer2.startReplaceGroup(1100557946);
                        fragment.Render(updatingBottomSheetState, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1100668461);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }



    public UpdatingPassportContent(UpdatingPassportBottomFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
