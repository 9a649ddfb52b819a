/*
 * Declares the data-layer budget operations, all suspending and returning Unit; clearCache has no
 * counterpart among the BudgetInteractor members.
 */
package ru.telvoro.budget.domain.repo

import ru.telvoro.budget.domain.entity.CreateBudgetEntity

interface BudgetRepository {
    suspend fun deleteBudget()
    suspend fun loadCategories()
    suspend fun loadExpenses()

    suspend fun fetchBudget()
    suspend fun createBudget(budget: CreateBudgetEntity)
    suspend fun updateBudget(budget: CreateBudgetEntity)
    suspend fun setWidgetVisible(visible: Boolean)

    suspend fun clearCache()
}
