/*
 * Re-creates a budget from an existing entity. It cancels any pending load and shows Loading. It
 * then copies the total, the per-category limits, the currency and the notification flag into a
 * CreateBudgetEntity, sends it with updateBudget and reloads the widget.
 */
package app.budget.viewmodel

import ru.telvoro.budget.domain.entity.BudgetByCategoryEntity
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.CreateBudgetEntity
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity

suspend fun BudgetWidgetViewModel.createBudget(budget: BudgetEntity) {
    // Cancelling loadJob stops a no-budget load that is still running from overwriting the state
    // after this creation.
    loadJob?.cancel(null)
    updateState(BudgetWidgetState.Loading)
    interactor.updateWidgetStatus(BudgetWidgetStatusEntity.LOADING)

    val total = budget.totalBudget
    // Each category keeps only its id, its limit sum and its category type.
    val expenses = budget.expensesByCategories.map { byCategory ->
        BudgetByCategoryEntity(
            byCategory.category.id,
            byCategory.categoryLimitSum,
            byCategory.category.categoryType
        )
    }
    val currency = budget.currency.id
    val notificationEnabled = budget.notificationEnabled

    val createBudgetEntity = CreateBudgetEntity(
        total,
        expenses,
        currency,
        notificationEnabled
    )

    interactor.updateBudget(createBudgetEntity)

    // If updateBudget throws, this reload is never reached and the caller's error consumer takes
    // over.
    loadBudget(false)
}
