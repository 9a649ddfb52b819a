/*
 * Chooses one of four goal settings screens for a shared view model: kind 0 the main settings
 * screen, 1 the amount screen, 2 the categories screen, and any other value the name route. Each
 * screen gets the composer and a flag built from 1, and the incoming int is ignored.
 */
package app.pririnix.ui;

import androidx.compose.runtime.Composer;

import app.goal.settings.GoalSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which screen composable this lambda forwards to.
    public final int kind;
    public final GoalSettingsViewModel viewModel;

    /**
     * The middle int is not stored, and every kind above 2 goes to the name route.
     */
    public ScreenContentLambda(GoalSettingsViewModel goalSettingsViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = goalSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int w = androidx.compose.runtime.k_2.w(1);
        int i = this.kind;
        GoalSettingsViewModel goalSettingsViewModel = this.viewModel;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                GoalSettingsComposables.GoalSettingsScreen(goalSettingsViewModel, composer, w);
                return Unit.INSTANCE;
            case 1:
                SetAmountKt.viewModelScreen(goalSettingsViewModel, composer, w);
                return Unit.INSTANCE;
            case 2:
                CategoriesScreenContent.CategoriesScreen(goalSettingsViewModel, composer, w);
                return Unit.INSTANCE;
            default:
                SetNameContent.SetNameRoute(goalSettingsViewModel, composer, w);
                return Unit.INSTANCE;
        }
    }
}
