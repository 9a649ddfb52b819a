/*
 * Declares the budget feature's domain operations: suspending commands that load, fetch, create,
 * update, delete and save budgets, categories, expenses and details, plus non-suspending observe
 * functions that return SharedFlow streams. Every flow element type is nullable, so collectors
 * must handle a null emission.
 */
package ru.telvoro.budget.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.CreateBudgetEntity
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity

/**
 * Suspending members return Unit; data is exposed through the non-suspending observe* members as
 * shared flows.
 */
interface BudgetInteractor {
    suspend fun loadBudgetList()
    suspend fun fetchBudget()
    suspend fun createBudget(budget: CreateBudgetEntity)
    suspend fun updateBudget(budget: CreateBudgetEntity)
    suspend fun loadCategories()
    suspend fun setWidgetVisible(visible: Boolean)
    suspend fun loadExpenses()

    fun observeBudget(): SharedFlow<Unit?>
    suspend fun deleteBudget()
    /**
     * Not suspending, so it can be called outside a coroutine; it takes the same status type that
     * observeBudgets emits.
     */
    fun updateWidgetStatus(status: BudgetWidgetStatusEntity)
    fun observeWidgetStatus(): SharedFlow<Any?>
    fun observeCategories(): SharedFlow<BudgetEntity?>
    suspend fun getBudgetSummary()
    suspend fun getCategoryById(id: String)
    fun observeBudgets(): SharedFlow<BudgetWidgetStatusEntity?>
    fun observeExpenses(): SharedFlow<Unit?>

    suspend fun addExpense(expense: ExpenseByCategoryEntity)

    suspend fun runTransaction()
    fun observeBudgetState(): SharedFlow<ArrayList<*>?>
    /**
     * The star-projected ArrayList accepts a list of any element type, matching what
     * observeBudgetState emits.
     */
    suspend fun saveCategories(budgets: ArrayList<*>)
    suspend fun loadDetails()
    fun observeSelectedCategory(): SharedFlow<ExpenseByCategoryEntity?>
    suspend fun saveBudget(budget: BudgetEntity)

}
