/*
 * Turns a click into a fixed event for the goal settings view model: kind 0 sends BackClick, and
 * any other kind sends RetryLoadCategoriesClick. Both events are singletons, so repeated clicks
 * hand the view model the same object.
 */
package app.pririnix.ui;

import app.goal.settings.GoalSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent;

public final class GoalSettingsClickAction implements Function0 {
    public final int kind;
    public final GoalSettingsViewModel viewModel;

    public GoalSettingsClickAction(GoalSettingsViewModel goalSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = goalSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        GoalSettingsViewModel goalSettingsViewModel = this.viewModel;
        switch (i) {
            case 0:
                goalSettingsViewModel.handleEvent(GoalSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                goalSettingsViewModel.handleEvent(GoalSettingsEvent.RetryLoadCategoriesClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
