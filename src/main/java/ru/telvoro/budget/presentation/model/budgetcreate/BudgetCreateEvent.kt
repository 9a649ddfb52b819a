/*
 * Lists the budget creation screen's user actions as a sealed event set that a `when` can match
 * exhaustively.
 */
package ru.telvoro.budget.presentation.model.budgetcreate

import java.math.BigDecimal

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BudgetCreateEvent : CoreViewEvent {
    data object CloseClick : BudgetCreateEvent
    /**
     * Carries the entered amount as a `BigDecimal`.
     */
    data class AmountChangeEvent(val value: BigDecimal) : BudgetCreateEvent
    data object AddCategoryClick : BudgetCreateEvent
    data object OtherCategoriesClick : BudgetCreateEvent
    data object CreateBudgetClick : BudgetCreateEvent
    /**
     * Identifies the tapped category only by its string id, so the receiver must resolve the
     * category itself.
     */
    data class CategoryClick(val categoryId: String) : BudgetCreateEvent
}
