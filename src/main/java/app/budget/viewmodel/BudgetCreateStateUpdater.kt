package app.budget.viewmodel

import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState

/**
 * Used as a function of the current state. copy carries every other field over unchanged.
 */
class BudgetCreateStateUpdater(
    private val outer: BudgetCreateViewModel,
    private val kind: Int
) : Function1<BudgetCreateState, BudgetCreateState> {
    // Every kind rebuilds the categories and the remainder from the current expenses.
    override fun invoke(state: BudgetCreateState): BudgetCreateState =
        state.copy(
            categories = outer.mapToCategoryStates(outer.expensesByCategories),
            otherCategoriesAmount = outer.computeRemainder()
        )
}
