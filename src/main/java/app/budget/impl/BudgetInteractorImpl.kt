/*
 * Serves budget data by passing fetch, create, update, delete, category, widget and cache calls to
 * BudgetRepository, and transaction loading to TransactionHistoryActions. It also works as an
 * in-memory event bus: each emitting method pushes into one private flow, and a matching observe
 * method exposes it read-only. The pairs are loadExpenses with observeExpenses, getBudgetSummary
 * with observeBudget, getCategoryById with observeWidgetStatus, addExpense with
 * observeSelectedCategory, saveCategories with observeBudgetState, saveBudget and deleteBudget
 * with observeCategories, and updateWidgetStatus with observeBudgets. A collector must subscribe
 * before a value is emitted to receive it, except for the widget status flow, which keeps its
 * latest value.
 */
package app.budget.impl

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.budget.TransactionHistoryActions
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.CreateBudgetEntity
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.budget.domain.interactor.BudgetInteractor
import ru.telvoro.budget.domain.repo.BudgetRepository
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity
import ru.telvoro.businessmodel.history.CategoryEntity

class BudgetInteractorImpl(
    private val repository: BudgetRepository,
    private val transactionHistoryActions: TransactionHistoryActions
) : BudgetInteractor {

    /**
     * A StateFlow that starts at LOADING and keeps the latest status, so a new collector gets the
     * current value at once; setting a value equal to the current one emits nothing.
     */
    private val statusState = MutableStateFlow(BudgetWidgetStatusEntity.LOADING)
    /**
     * Has no replay and no buffer, like the other MutableSharedFlow fields: a value emitted with
     * no collector is lost, and emit suspends until every current collector has taken it.
     */
    private val budgetState = MutableSharedFlow<BudgetEntity?>()
    private val refreshTrigger = MutableSharedFlow<Unit>()

    private val operationsState = MutableSharedFlow<ArrayList<BudgetCategoryEntity?>?>()
    private val expenseCategoryState = MutableSharedFlow<ExpenseByCategoryEntity?>()

    private val selectedFilter = MutableSharedFlow<String?>()
    private val retryTrigger = MutableSharedFlow<Unit>()

    override suspend fun loadBudgetList(): Any {
        // The result type is Any, so callers must cast whatever getTransactions returns.
        return transactionHistoryActions.getTransactions()
    }

    override suspend fun fetchBudget(): BudgetEntity? {
        return repository.fetchBudget()
    }

    override suspend fun createBudget(body: CreateBudgetEntity) {
        repository.createBudget(body)
    }
   override suspend fun updateBudget(body: CreateBudgetEntity) {
        repository.updateBudget(body)
    }

    override suspend fun loadCategories() {
        repository.loadCategories()
    }

    override suspend fun setWidgetVisible(visible: Boolean) {
        repository.setWidgetVisible(visible)
    }

    override suspend fun loadExpenses() {
        refreshTrigger.emit(Unit)
    }

    override fun observeBudget(): SharedFlow<Unit?> {
        return retryTrigger.asSharedFlow()
    }

    /**
     * Loads expenses, publishes the budget, then returns the expense categories; a null anywhere
     * along the chain gives an empty list.
     */
    override suspend fun deleteBudget(): List<CategoryEntity> {
        // Load expenses and map to list
        val response = repository.loadExpenses()
        // Сохраняем бюджет в состояние
        budgetState.emit(response.budget)

        // Получаем категории
        val expenseMap = response.otherCategoriesStatistics?.filterTypeInfoMap?.get("EXPENSE")?.categoryMap
        // Sorts by name, then by sum for equal names. For example, (Food, 10), (Food, 5) and
        // (Auto, 20) become Auto 20, Food 5, Food 10.
        val list = expenseMap?.values?.map { it }?.sortedWith(compareBy<CategoryEntity>({ it.name }, { it.sum }))
        return list ?: emptyList()
    }

    override fun updateWidgetStatus(status: BudgetWidgetStatusEntity) {
        statusState.value = status
    }

    override fun observeWidgetStatus(): SharedFlow<Any?> {
        return selectedFilter.asSharedFlow()
    }

    override fun observeCategories(): SharedFlow<BudgetEntity?> {
        return budgetState.asSharedFlow()
    }

    override suspend fun getBudgetSummary() {
        retryTrigger.emit(Unit)
    }

    override suspend fun getCategoryById(categoryId: String) {
        selectedFilter.emit(categoryId)
    }

    override fun observeBudgets(): SharedFlow<BudgetWidgetStatusEntity?> {
        // Being a StateFlow underneath, it replays the current status, LOADING at first, to each
        // new collector.
        return statusState.asSharedFlow()
    }

    override fun observeExpenses(): SharedFlow<Unit?> {
        return refreshTrigger.asSharedFlow()
    }

    override suspend fun addExpense(body: ExpenseByCategoryEntity) {
        expenseCategoryState.emit(body)
    }

    override suspend fun runTransaction(): Any? {
        return repository.deleteBudget()
    }

    override fun observeBudgetState(): SharedFlow<ArrayList<BudgetCategoryEntity?>?> {
        return operationsState.asSharedFlow()
    }

    override suspend fun saveCategories(categories: ArrayList<BudgetCategoryEntity?>) {
        operationsState.emit(categories)
    }

    override suspend fun loadDetails(): Any? {
        return repository.clearCache()
    }

    override fun observeSelectedCategory(): SharedFlow<ExpenseByCategoryEntity?> {
        return expenseCategoryState.asSharedFlow()
    }

    override suspend fun saveBudget(body: BudgetEntity) {
        budgetState.emit(body)
    }

}
