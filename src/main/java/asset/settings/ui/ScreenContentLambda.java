/*
 * Draws one of four screens from a single captured view model: the index fixed at construction
 * picks the screen, and invoke passes the view model and the caller's composer to it, then returns
 * Unit. Index 0 calls RalneTroRoute, 1 setAmountScreen, 2 setDateScreen, and every other index
 * SetNameScreen.
 */
package asset.settings.ui;

import androidx.compose.runtime.Composer;

import app.ralnetro.presentation.RalneTroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int index;
    public final RalneTroViewModel targetViewModel;

    public ScreenContentLambda(RalneTroViewModel viewModel, int flags, int index) {
        this.index = index;
        this.targetViewModel = viewModel;
    }

    // The index selects which asset settings screen is recomposed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        int screenIndex = this.index;
        Composer localComposer = (Composer) composerArg;
        switch (screenIndex) {
            case 0:
                RalneTroScreenKt.RalneTroRoute(this.targetViewModel, localComposer, androidx.compose.runtime.k_2.w(1));
                break;
            case 1:
                SetAmountScreen.setAmountScreen(this.targetViewModel, localComposer, androidx.compose.runtime.k_2.w(1));
                break;
            case 2:
                SetDateScreen.setDateScreen(this.targetViewModel, localComposer, androidx.compose.runtime.k_2.w(1));
                break;
            // Any index other than 0, 1 and 2, including negatives, renders SetNameScreen.
            default:
                SetNameScreenKt.SetNameScreen(this.targetViewModel, localComposer, androidx.compose.runtime.k_2.w(1));
        }
        return Unit.INSTANCE;
    }
}
