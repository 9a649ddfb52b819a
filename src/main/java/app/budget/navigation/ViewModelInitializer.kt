package app.budget.navigation

import app.budget.BudgetComponentProvider

/**
 * Takes no arguments and always builds the budget navigation.
 */
internal object ViewModelInitializer : (l7.b) -> Any? {
    override fun invoke(receiver: l7.b): Any? {
        return with(BudgetComponentProvider.instance.budgetComponent2) {
            return createNavigation()
        }
    }
}
