/*
 * Runs as a suspend callback that appends newly chosen expense categories to the budget-creation
 * view model's list, refreshes its state from that list, and then shows a snackbar confirming the
 * addition.
 */
package app.budget.viewmodel

import ru.telvoro.budget.R
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.notification.domain.entity.Snackbar
import textvalue.ViennaString

class AddCategoriesSnackbarLambda(
    private val outer: BudgetCreateViewModel
) : suspend (List<ExpenseByCategoryEntity>) -> Unit {

    override suspend fun invoke(newCategories: List<ExpenseByCategoryEntity>) {
        outer.expensesByCategories.addAll(newCategories)
        // The state is rebuilt only after addAll, so the categories and the remainder both reflect
        // the new entries.
        outer.updateState(BudgetCreateStateUpdater(outer, 0))
        outer.router.showNotification(
            Snackbar(
                message = ViennaString(
                    outer.resourceManager.getStringRange(
                        id = R.plurals.budget_create_add_category_message,
                        size = newCategories.size
                    )
                ),
                title = outer.resourceManager.getString(R.string.budget_create_add_category_ok),
                content = ActionCallbacks.snackbarContent
            )
        )
    }
}
