package ru.telvoro.budget.domain.interactor

import app.flow.Flow2
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.CreateBudgetEntity
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity

/**
 * Suspending members return Unit; data is exposed through the non-suspending observe* members as
 * Flow2 streams.
 */
interface BudgetInteractor {
    suspend fun loadBudgetList()
    suspend fun fetchBudget()
    suspend fun createBudget(budget: CreateBudgetEntity)
    suspend fun updateBudget(budget: CreateBudgetEntity)
    suspend fun loadCategories()
    suspend fun setWidgetVisible(visible: Boolean)
    suspend fun loadExpenses()

    fun observeBudget(): Flow2
    suspend fun deleteBudget()
    /**
     * Not suspending, unlike setWidgetVisible, so it can be called outside a coroutine.
     */
    fun updateWidgetStatus(status: BudgetWidgetStatusEntity)
    fun observeWidgetStatus(): Flow2
    fun observeCategories(): Flow2
    suspend fun getBudgetSummary()
    suspend fun getCategoryById(id: String)
    fun observeBudgets(): Flow2
    fun observeExpenses(): Flow2

    suspend fun addExpense(expense: ExpenseByCategoryEntity)

    suspend fun runTransaction()
    fun observeBudgetState(): Flow2
    suspend fun saveCategories(budgets: ArrayList<*>)
    suspend fun loadDetails()
    fun observeSelectedCategory(): Flow2
    suspend fun saveBudget(budget: BudgetEntity)

}
