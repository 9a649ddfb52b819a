/*
 * Loads the current budget into the widget content state, stores it in the view model and reports
 * HAS_BUDGET status.
 */
package app.budget.viewmodel

import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity

suspend fun BudgetWidgetViewModel.loadBudget(userAction: Boolean) {
    // A user-started load over content that is already shown keeps that content visible; Loading
    // appears only for non-user loads or when recovering from Error.
    if (!userAction || state().value == BudgetWidgetState.Error) {
        updateState(BudgetWidgetState.Loading)
        interactor.updateWidgetStatus(BudgetWidgetStatusEntity.LOADING)
    }
    val budget = interactor.observeBudget()
    updateState(contentStateMapper.map(budget, stateTag))
    this.budget = budget
    interactor.updateWidgetStatus(BudgetWidgetStatusEntity.HAS_BUDGET)
    // This flag is shared with loadNoBudget, so the shown event fires at most once per view model.
    if (!budgetCreatedEventFired) {
        budgetCreatedEventFired = true
        amplitudeAnalytics.trackWidgetShown(entryPoint, "created")
    }
}
