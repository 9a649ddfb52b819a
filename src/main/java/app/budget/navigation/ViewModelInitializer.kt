/*
 * Initializer that ignores its CreationExtras and returns createNavigation from the budget
 * component on each invoke.
 */
package app.budget.navigation

import app.budget.BudgetComponentProvider
import androidx.lifecycle.viewmodel.CreationExtras

internal object ViewModelInitializer : (CreationExtras) -> Any? {
    override fun invoke(receiver: CreationExtras): Any? {
        return with(BudgetComponentProvider.instance.budgetComponent2) {
            return createNavigation()
        }
    }
}
