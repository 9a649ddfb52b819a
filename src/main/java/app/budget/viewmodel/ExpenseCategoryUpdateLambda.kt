/*
 * Applies either an edit or a removal, chosen by kind, to the budget-creation view model's
 * category list, and then refreshes its state from the changed list.
 */
package app.budget.viewmodel

import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity

class ExpenseCategoryUpdateLambda(
    private val outer: BudgetCreateViewModel,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            // Replaces the entry of the same category with the updated one
            0 -> {
                // Kind 0 expects an ExpenseByCategoryEntity whose category is already in the list;
                // otherwise indexOfFirst returns -1 and set throws.
                val entity = value as ExpenseByCategoryEntity
                val expensesByCategories = outer.expensesByCategories
                expensesByCategories.set(
                    expensesByCategories.indexOfFirst {
                        it.category.id == entity.category.id
                    },
                    entity
                )
                outer.updateState(BudgetCreateStateUpdater(outer, 1))
            }
            // Removes the entry with the given category id
            else -> {
                // Any other kind expects the category id as a String, matched the same way before
                // the entry is removed.
                val entity = value as String
                val expensesByCategories = outer.expensesByCategories
                expensesByCategories.removeAt(
                    expensesByCategories.indexOfFirst {
                        it.category.id == entity
                    }
                )
                outer.updateState(BudgetCreateStateUpdater(outer, 2))
            }
        }
    }
}
