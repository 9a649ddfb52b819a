/*
 * Shows the no-budget widget state using the data from fetchBudget and the current stateTag, then
 * reports NO_BUDGET status.
 */
package app.budget.viewmodel

import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity

suspend fun BudgetWidgetViewModel.loadNoBudget() {
    val budget = interactor.fetchBudget()
    updateState(BudgetWidgetState.NoBudget(budget, stateTag))
    interactor.updateWidgetStatus(BudgetWidgetStatusEntity.NO_BUDGET)
    // Uses the same flag as loadBudget, so whichever load finishes first decides whether "created"
    // or "new" is tracked.
    if (!budgetCreatedEventFired) {
        budgetCreatedEventFired = true
        amplitudeAnalytics.trackWidgetShown(entryPoint, "new")
    }
}
