/*
 * Declares tracking calls for budget events; trackExpense takes amounts as strings while the other
 * calls take BigDecimal, so callers format amounts before that call.
 */
package ru.telvoro.budget.infrastructure.analytics

import java.math.BigDecimal

interface BudgetAmplitudeAnalytics {
    fun trackExpense(categoryCode: String, budgetAmount: String, expenseAmount: String)
    fun trackBudgetSaved(amount: BigDecimal, value: Boolean)
    fun trackBudgetExceeded(amount: BigDecimal, value: Boolean)
    fun trackCategorySelected(value: String)
    fun trackBudgetLimit(value: BigDecimal)
    fun trackEvent(type: String, categoryCode: String)
}
