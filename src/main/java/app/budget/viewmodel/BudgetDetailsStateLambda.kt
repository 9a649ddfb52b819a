/*
 * Builds a BudgetDetailsState through stateMapper from a copy of the view model's current budget
 * with isWidgetEnabled set to flag; both classId branches do the same, and the incoming state is
 * not read.
 */
package app.budget.viewmodel

import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState

class BudgetDetailsStateLambda(
    private val viewModel: BudgetDetailsViewModel,
    private val flag: Boolean,
    private val classId: Int
) : (BudgetDetailsState) -> BudgetDetailsState {

    override fun invoke(state: BudgetDetailsState): BudgetDetailsState {

        return when (classId) {
            0 -> viewModel.stateMapper.map(viewModel.budget.copy(isWidgetEnabled = flag))

            else -> viewModel.stateMapper.map(viewModel.budget.copy(isWidgetEnabled = flag))
        }
    }
}
