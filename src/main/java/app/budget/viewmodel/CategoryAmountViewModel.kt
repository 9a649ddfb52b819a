/*
 * Walks the user through expenseByCategories one category at a time, with the current position
 * kept as categoryIndex in CategoryAmountState. In create mode, each confirmed amount is stored in
 * enteredAmounts by category id. Confirming on the last index sends all stored amounts to
 * createBudget and then closes the screen. In edit mode, a confirm saves only the current category
 * through editBudget and closes. Removing the current category reopens the expenses screen with
 * that category filtered out.
 */
package app.budget.viewmodel

import app.budget.BudgetStringIds
import app.ui.helpers3.orZero
import java.math.BigDecimal
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.budget.domain.interactor.BudgetInteractor
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountEvent
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountState
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CategoryAmountViewModel(
    viewModelConfig: ViewModelHolder,
    private val isEditMode: Boolean,
    private val expenseByCategories: List<ExpenseByCategoryEntity>,
    internal val expenses: AverageExpensesEntity,
    internal val interactor: BudgetInteractor,
    internal val router: Router,
    private val resourceManager: ResourceManager,
) : BaseViewModel(dispatchers = viewModelConfig.dispatchers, errorHandler = viewModelConfig.errorHandler) {

    /**
     * Keyed by category id, and takes precedence over each entity's expenseSum when states are
     * built.
     */
    private val enteredAmounts = mutableMapOf<String, BigDecimal>()

    init {
        // The first state starts at categoryIndex 0, with amounts taken from the incoming
        // entities.
        updateState(
            CategoryAmountState(
                isEditMode,
                createCategoryStates(),
                0,
                null
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as CategoryAmountEvent)
    }

    fun handleEvent(viewEvent: CategoryAmountEvent) {
        when (viewEvent) {
            CategoryAmountEvent.BackClick -> {
                // On the first category, Back leaves the screen instead of moving to a lower
                // index.
                if ((stateData as CategoryAmountState).categoryIndex == 0) {
                    router.close()
                } else {
                    // Step back to the previous category
                    updateState { state ->
                        (state as CategoryAmountState).copy(categoryIndex = state.categoryIndex - 1)
                    }
                }
            }
            is CategoryAmountEvent.ButtonClick -> {
                val enteredAmount = viewEvent.amount
                // In edit mode, the amount is neither stored in enteredAmounts nor used to advance
                // the index.
                if (isEditMode) {
                    saveEditedBudget(enteredAmount)
                } else {
                    // The amount is stored before the last-index check, so the final category's
                    // amount is included. For example, with three categories, a click at index 2
                    // stores the third entry and then calls saveBudget with all three.
                    val category = expenseByCategories[(stateData as CategoryAmountState).categoryIndex].category
                    enteredAmounts[category.id] = enteredAmount
                    if ((stateData as CategoryAmountState).categoryIndex == expenseByCategories.lastIndex) {
                        saveBudget()
                    } else {
                        // Move on to the next category with the amounts entered so far
                        updateState { state ->
                            (state as CategoryAmountState).copy(
                                categories = createCategoryStates(),
                                categoryIndex = state.categoryIndex + 1
                            )
                        }
                    }
                }
            }
            CategoryAmountEvent.RemoveClick -> {
                // Confirming runs removeManageCategory; the keep button's action does nothing, so
                // the dialog just closes.
                router.showDialog(
                    resourceManager.getString(BudgetStringIds.budget_category_amount_remove_alert_title),
                    resourceManager.getString(BudgetStringIds.budget_category_amount_remove_alert_subtitle),
                    resourceManager.getString(BudgetStringIds.budget_category_amount_remove_alert_confirm_button),
                    ::removeManageCategory,
                    resourceManager.getString(BudgetStringIds.budget_category_amount_remove_alert_keep_button),
                    {},
                )
            }
        }
    }

    private fun saveEditedBudget(enteredAmount: BigDecimal) {
        // router.close runs only after editBudget returns, so a failing save leaves the screen
        // open.
        launchCoroutine {
            val currentCategory = expenseByCategories[(stateData as CategoryAmountState).categoryIndex].category
            interactor.editBudget(currentCategory.id, enteredAmount, expenses.currency)
            router.close()
        }
    }

    private fun saveBudget() {
        launchCoroutine {
            // Revisiting a category after Back and entering a new amount overwrites its earlier
            // entry under the same id.
            interactor.createBudget(enteredAmounts, expenses.currency)
            router.close()
        }
    }

    fun createCategoryStates(): List<CategoryAmountState.CategoryWithExpenses> {
        return expenseByCategories.map {
            // Takes the matching category's expenseSum from expenses. A missing category or a null
            // sum becomes zero through orZero.
            val categorySum = expenses
                .expensesByCategories
                .firstOrNull { profileByCategory ->
                    profileByCategory.category.id == it.category.id
                }?.expenseSum
                .orZero()
            // The last argument prefers the amount the user entered. For example, if the entity's
            // expenseSum is 500 and 800 was entered, 800 is shown.
            CategoryAmountState.CategoryWithExpenses(
                it.category.id,
                it.category.name,
                it.category.color,
                it.category.backgroundColor,
                it.category.progressBarColor,
                it.category.icon,
                categorySum,
                expenses.currency,
                enteredAmounts[it.category.id] ?: it.expenseSum
            )
        }
    }

    private fun removeManageCategory() {
        // The category is read from the current index at the moment the dialog is confirmed.
        val category = expenseByCategories[(stateData as CategoryAmountState).categoryIndex].category
        // Filters by category equality, so every entry whose category equals the current one is
        // removed.
        val categories = expenseByCategories.filter { it.category != category }
        router.showExpenses(categories, expenses, isEditMode)
    }
}
