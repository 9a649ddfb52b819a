/*
 * Closed set of budget widget events, so a when over them can be exhaustive.
 */
package ru.telvoro.budget.presentation.model.budgetwidget

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BudgetWidgetEvent : CoreViewEvent {

    /**
     * The only event with a payload, the story id.
     */
    data class HowEverythingWorkClick(val storyId: String) : BudgetWidgetEvent

    data object CreateBudgetClick : BudgetWidgetEvent

    data object RetryClick : BudgetWidgetEvent

    data object BudgetClick : BudgetWidgetEvent

    data object RefreshEvent : BudgetWidgetEvent

}
