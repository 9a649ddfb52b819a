/*
 * Renders the error fragment's state as a Compose function of a Composer and change flags. The
 * index 0 instance draws the surface wrapper and puts a remembered index 1 copy inside it. That
 * copy reads the view model's state LiveData and hands a non-null state to fragment.showState. No
 * callbacks are built here, so showState receives only the state, the composer and 0.
 */
package app.ui.update;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.coroutine4.ErrorUpdatePassportViewModel;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.ixberix.presentation.state.ErrorUpdatePassportState;
import ru.telvoro.ixberix.presentation.ui.fragment.ErrorUpdatePassportFragment;

public final class ErrorUpdatePassportContent implements Function2 {
    public final ErrorUpdatePassportFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) a1;
                int changed = (int) a2;
                // With changed = 2 the low two bits equal 2, so the first argument is false and
                // the composer may skip through skipToGroupEnd. With changed = 0 or 1 the test is
                // true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1775180995, new ErrorUpdatePassportContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a1;
                int changed2 = (int) a2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final ErrorUpdatePassportFragment fragment = this.fragment;
                    ErrorUpdatePassportState errorUpdatePassportState = (ErrorUpdatePassportState) CommonFactories.rememberLiveDataState(((ErrorUpdatePassportViewModel) fragment.viewModel.getValue()).state(), composer2).getValue();
                    // Before the LiveData delivers a value the state is null and nothing is drawn.
                    // The empty group under its own key still keeps the group layout consistent
                    // between the two branches.
                    if (errorUpdatePassportState != null) {
                        composer2.startReplaceGroup(-484597678);
                        fragment.showState(errorUpdatePassportState, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-484487163);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }



    public ErrorUpdatePassportContent(ErrorUpdatePassportFragment fragment, int i) {
        caseIndex = i;
        this.fragment = fragment;
    }
}
