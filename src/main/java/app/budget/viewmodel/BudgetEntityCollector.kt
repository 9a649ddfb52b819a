/*
 * Handles each category emission: a non-null budget is stored on the view model and mapped into
 * content state, while null starts a new loadBudget call.
 */
package app.budget.viewmodel

import ru.telvoro.budget.domain.entity.BudgetEntity

class BudgetEntityCollector(private val viewModel: BudgetWidgetViewModel) : suspend (BudgetEntity?) -> Unit {

    override suspend fun invoke(budget: BudgetEntity?) {
        if (budget != null) {
            viewModel.budget = budget
            viewModel.updateState(viewModel.contentStateMapper.mapContent(budget, viewModel.stateTag))
        } else {
            viewModel.loadBudget()
        }
    }
}
