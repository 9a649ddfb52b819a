/*
 * Holds two bodies that take a Composer and an Integer and work on one
 * GoalProductsToPickViewModel. Variant 0 draws the goal settings nav bar with a remembered
 * callback, and variant 1 renders GoalProductsScreens.accountListScreen. The one-argument
 * constructor gives variant 0, and the two-argument one gives variant 1 with its int ignored.
 */
package compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.goal.settings.GoalProductsToPickViewModel;
import app.ui.binding7.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mortgage.viewmodel.CaseDispatchLambda;

public final class ContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The only captured state: it is the remember key in variant 0 and the screen's model in
     * variant 1.
     */
    public final GoalProductsToPickViewModel viewModel;

    public ContentLambda(GoalProductsToPickViewModel goalProductsToPickViewModel) {
        this.variant = 0;
        this.viewModel = goalProductsToPickViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                int changed = ((Integer) flags).intValue();
                // For example, flags 2 gives (2 & 3) != 2 as false and 2 & 1 = 0, while flags 3
                // gives true and 1; when shouldExecute returns false, skipToGroupEnd runs instead
                // of the body.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean viewModelChanged = composer2.changedInstance(this.viewModel);
                    Object next = composer2.rememberedValue();
                    // The callback is rebuilt only when viewModel changed or the slot holds Composer.Companion.getEmpty().
                    // Storing it with B lets later recompositions reuse it.
                    if (viewModelChanged || next == Composer.Companion.getEmpty()) {
                        next = new CaseDispatchLambda(this.viewModel, 5);
                        composer2.updateRememberedValue(next);
                    }
                    // The nav bar always gets the remembered callback from this composer slot,
                    // whether it was just built or reused.
                    UiUtils.GoalSettingsNavBar(0.0f, false, false, (Function0) next, composer2, 438);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                int changed2 = k_2.w(1);
                GoalProductsScreens.accountListScreen(this.viewModel, composer3, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is ignored; any value produces variant 1.
     */
    public ContentLambda(GoalProductsToPickViewModel goalProductsToPickViewModel, int i) {
        this.variant = 1;
        this.viewModel = goalProductsToPickViewModel;
    }
}
