package app.budget.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState

/** Loads the budget while the loading state is shown and stores the result in the interactor. */
class LoadBudgetCoroutine(
    private val viewModel: BudgetDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val interactor = viewModel.interactor
        viewModel.updateState { state: BudgetDetailsState -> state.copy(isRefreshing = true) }
        val budget = interactor.getBudget()
        // If getBudget throws, this reset and saveBudget never run. Loading ends before the result
        // is stored.
        viewModel.updateState { state: BudgetDetailsState -> state.copy(isRefreshing = false) }
        interactor.saveBudget(budget)
    }
}
