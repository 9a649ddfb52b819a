/*
 * Defines a sealed set of budget-details events, all CoreViewEvent values, so a when over them can
 * be exhaustive.
 */
package ru.telvoro.budget.presentation.model.budgetdetails

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface BudgetDetailsEvent : CoreViewEvent {
    /**
     * The only event that carries data: the id of the category that was clicked.
     */
    public data class CategoryClick(
        val categoryId: String,
    ) : BudgetDetailsEvent

    public data object EditClick : BudgetDetailsEvent
    public data object DeleteClick : BudgetDetailsEvent
    public data object ToggleNotifications : BudgetDetailsEvent
    public data object BackClick : BudgetDetailsEvent
    public data object RefreshEvent : BudgetDetailsEvent
}
