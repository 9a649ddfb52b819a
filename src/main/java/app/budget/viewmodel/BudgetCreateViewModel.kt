/*
 * Backs the budget create and edit screen: it keeps a working list of expense categories and a
 * budget amount, and publishes a new BudgetCreateState whenever either changes. The constructor
 * picks its source data by isEditMode, builds the first state, then subscribes to three interactor
 * flows that merge, toggle or simply re-render the category list. User events arrive through
 * perform, which changes the amount, opens routes or dialogs, and on submit either updates an
 * existing budget or creates a new one. Each state update recomputes the remainder as the amount
 * minus the summed category expenses, and a negative remainder blocks submission.
 */
package app.budget.viewmodel

import androidx.lifecycle.viewModelScope
import app.budget.BudgetStringIds
import app.pellaza.PellaZaViewModelConfig
import app.resources11.StringResources
import app.support2.formatAmount
import app.ui.helpers3.AppHelpers
import app.flow.g0_2
import collections.StableList
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.CreateBudgetEntity
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.budget.domain.interactor.BudgetInteractor
import ru.telvoro.budget.infrastructure.analytics.BudgetAmplitudeAnalytics
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.domain.entity.TopNotification

class BudgetCreateViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    inputAmount: BigDecimal,
    expenses: BudgetEntity?,
    averageExpenses: AverageExpensesEntity?,
    val isFromOnboarding: Boolean,
    val isEditMode: Boolean,
    private val budgetInteractor: BudgetInteractor,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val amplitudeAnalytics: BudgetAmplitudeAnalytics
) : BaseViewModel<BudgetCreateState, BudgetCreateEvent>(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {

    /**
     * requireNotNull throws IllegalArgumentException when the needed argument is null: edit mode
     * requires expenses, and create mode requires averageExpenses.
     */
    private val currency =
        if (isEditMode) requireNotNull(expenses).currency else requireNotNull(averageExpenses).currency

    /**
     * Current budget total; it starts from the constructor argument and is replaced by
     * AmountChangeEvent and by the raise-amount dialog, so computeRemainder reads the latest
     * value.
     */
    private var inputAmount: BigDecimal
    /**
     * Edit mode has no average data, so a placeholder with zero income and no categories, in the
     * budget's currency, is what gets passed to the router instead.
     */
    private val averageExpenses =
        if (isEditMode) {
            AverageExpensesEntity(
                averageIncomeSum = BigDecimal.ZERO,
                expensesByCategories = emptyList(),
                currency = requireNotNull(expenses).currency
            )
        } else {
            requireNotNull(averageExpenses)
        }
    /**
     * Shared working list: the three flow collectors add, replace and remove entries, and it is
     * the source for both the category rows and the remainder.
     */
    internal val expensesByCategories: ArrayList<ExpenseByCategoryEntity>

    init {

        // Inside init the constructor parameters shadow the same-named properties, so the plain
        // inputAmount and averageExpenses below are the arguments. In create mode the first five
        // categories are taken in their incoming order and only then sorted, and in both modes the
        // list ends sorted by categoryLimitSum ascending, then by name.
        this.inputAmount = inputAmount

        // In edit mode the category with the reserved id "-99" is skipped and limits are shown as amounts
        expensesByCategories =
            ArrayList((if (!isEditMode) requireNotNull(averageExpenses).expensesByCategories
                .take(5) else requireNotNull(expenses).expensesByCategories
                .filter { it.category.id != "-99" }
                .map { it.copy(expenseSum = it.categoryLimitSum) }).sortedWith(
                    compareBy({ it.categoryLimitSum }, { it.category.name })
                )
            )

        // Set before any flow is launched, so the copy-based updates below start from a complete
        // state; for example, amount 10000 with categories of 3000 and 4500 gives
        // otherCategoriesAmount 2500.
        val initialState = BudgetCreateState(
            budgetAmount = inputAmount,
            currency = currency,
            categories = mapToCategoryStates(expensesByCategories),
            otherCategoriesAmount = computeRemainder(),
            isEdit = isEditMode
        )

        updateState(initialState)

        // Each flow is collected with launchIn(viewModelScope), so collection ends when that scope
        // is cancelled.
        val budgetFlow = budgetInteractor.observeBudgetState()
        val onboardFlow = budgetInteractor.observeWidgetStatus()
        val categoryFlow = budgetInteractor.observeSelectedCategory()

        // Merges by category id: an incoming category replaces the entry with the same id, unknown
        // ones are appended, and entries missing from the incoming budget stay in the list.
        g0_2.b(budgetFlow.onEach { budget ->
            budget.expensesByCategories.forEach { expense ->
                val index = expensesByCategories.indexOfFirst { it.category.id == expense.category.id }
                if (index == -1) {
                    expensesByCategories.add(expense)
                } else {
                    expensesByCategories[index] = expense
                }
            }
            updateState {
                it.copy(
                    categories = mapToCategoryStates(expensesByCategories),
                    otherCategoriesAmount = computeRemainder()
                )
            }
        }).launchIn(viewModelScope)

        // The emitted value is not used; each emission only re-renders the categories and the
        // remainder from the current list.
        g0_2.b(onboardFlow.onEach {
            updateState { state ->
                state.copy(
                    categories = mapToCategoryStates(expensesByCategories),
                    otherCategoriesAmount = computeRemainder()
                )
            }
        }).launchIn(viewModelScope)

        // Toggles membership: a selected category that is not in the list is added, and one
        // already present is removed, so selecting the same category twice adds it and then
        // removes it again.
        g0_2.b(categoryFlow.onEach { category ->
            val index = expensesByCategories.indexOfFirst { it.category.id == category.category.id }
            if (index == -1) {
                expensesByCategories.add(category)
            } else {
                expensesByCategories.removeAt(index)
            }
            updateState {
                it.copy(
                    categories = mapToCategoryStates(expensesByCategories),
                    otherCategoriesAmount = computeRemainder()
                )
            }
        }).launchIn(viewModelScope)

    }

    /**
     * The branches that read stateData cast it to BudgetCreateState, the state type set in init.
     */
    override fun perform(viewEvent: BudgetCreateEvent) {
        when (viewEvent) {
            is BudgetCreateEvent.AmountChangeEvent -> {
                // Keeps the field in step with the state, so later remainder calculations and the
                // submitted totalBudget use the new value.
                inputAmount = viewEvent.value
                updateState {
                    it.copy(
                        budgetAmount = viewEvent.value,
                        categories = mapToCategoryStates(expensesByCategories),
                        otherCategoriesAmount = computeRemainder()
                    )
                }
            }

            is BudgetCreateEvent.CategoryClick -> {
                // An unknown id does nothing; otherwise only this one category is passed, together
                // with the averages, to the expenses screen.
                expensesByCategories.firstOrNull {
                    it.category.id == viewEvent.categoryId
                }?.let {
                    router.showExpenses(
                        expenses = listOf(it),
                        averageExpenses = averageExpenses,
                        openedFromBudgetCreate = true
                    )
                }
            }

            BudgetCreateEvent.CreateBudgetClick -> {
                // Read from the last published state rather than recomputed, so it reflects the
                // latest amount and category changes.
                val otherCategoriesAmount = (stateData as BudgetCreateState).otherCategoriesAmount

                // A negative remainder means the categories need more than the budget; for
                // example, amount 10000 against 7000 and 5000 gives -2000, so the dialog is shown
                // and nothing is saved.
                if (AppHelpers.isNegative(otherCategoriesAmount.value)) {
                    // This local shadows the field and holds the category total, 12000 in that
                    // example, which the dialog offers as the new budget amount.
                    val inputAmount = expensesByCategories.sumOf {
                        it.expenseSum
                    }

                    // The positive action writes that total into the field and the state, which
                    // brings the remainder to zero; the negative action only dismisses, leaving
                    // the user to change categories.
                    router.showDialog(
                        title = resourceManager.getString(
                            BudgetStringIds.budget_create_not_enough_amount_title
                        ),
                        message = resourceManager.getString(
                            BudgetStringIds.budget_create_not_enough_amount_subtitle
                        ),
                        positiveBtn = resourceManager.getFormattedString(
                            BudgetStringIds.budget_create_not_enough_amount_increase,
                            inputAmount.formatAmount(currency.symbol)
                        ),
                        onPositiveClick = {
                            this.inputAmount = inputAmount
                            updateState {
                                // Categories are left untouched because only the amount changes
                                // here.
                                it.copy(
                                    budgetAmount = inputAmount,
                                    otherCategoriesAmount = computeRemainder()
                                )
                            }
                        },
                        negativeBtn = resourceManager.getString(
                            BudgetStringIds.budget_create_not_enough_amount_change_category
                        ),
                        onNegativeClick = {}
                    )
                    // Returns before the save coroutine is launched, so a blocked submission ends
                    // here.
                    return
                }

                // The save runs in a coroutine; the consumer lambda shows a negative notification
                // with the generic error text.
                launchCoroutine(
                    consumer = {
                        router.showNotification(
                            notification = TopNotification(
                                message = resourceManager.getString(StringResources.generic_error_msg),
                                colors = TopNotification.Colors.Negative
                            )
                        )
                    }
                ) {
                    // Built from the current amount, the working category list and the screen
                    // currency.
                    val budgetEntity = CreateBudgetEntity(
                        totalBudget = inputAmount,
                        expensesByCategories = expensesByCategories,
                        currency = currency
                    )

                    // Edit mode updates the existing budget; otherwise a new one is created.
                    if (isEditMode) {
                        persistBudget(budgetEntity)
                    } else {
                        createBudget(budgetEntity)
                    }
                }
            }

            // Passes the ids of the categories currently on screen as excluded, along with the
            // averages.
            BudgetCreateEvent.AddCategoryClick -> {
                router.openExpenseList(
                    excludedCategoryIds = (stateData as BudgetCreateState).categories
                        .map { it.id },
                    averageExpenses = averageExpenses
                )
            }

            BudgetCreateEvent.OtherCategoriesClick -> {
                // Informational dialog with a single close button; its action does nothing, and no
                // negative button is given.
                router.showDialog(
                    title = resourceManager.getString(BudgetStringIds.budget_create_other_category_title),
                    message = resourceManager.getString(BudgetStringIds.budget_create_other_category_subtitle),
                    positiveBtn = resourceManager.getString(BudgetStringIds.budget_create_other_category_close),
                    onPositiveClick = {},
                    negativeBtn = null,
                    onNegativeClick = null,
                )
            }

            BudgetCreateEvent.CloseClick -> {
                // Edit mode leaves without asking; in create mode a confirmation dialog is shown,
                // and only its positive button ends the flow through router.close.
                if (isEditMode) {
                    router.goBack()
                } else {
                    router.showDialog(
                        title = resourceManager.getString(BudgetStringIds.budget_create_close_title),
                        message = resourceManager.getString(BudgetStringIds.budget_create_close_subtitle),
                        positiveBtn = resourceManager.getString(BudgetStringIds.budget_create_close_submit),
                        onPositiveClick = { router.close() },
                        negativeBtn = resourceManager.getString(BudgetStringIds.budget_create_close_back),
                        onNegativeClick = {}
                    )
                }
            }
        }
    }

    /**
     * Runs in order: update, clear the stored budget with saveBudget(null), close the screen, then
     * record analytics; an exception from any step skips the steps after it.
     */
    suspend fun persistBudget(budgetEntity: CreateBudgetEntity) {
        budgetInteractor.updateBudget(budgetEntity)
        budgetInteractor.saveBudget(null)
        router.close()
        amplitudeAnalytics.trackBudgetSaved(
            budgetLimitSum = budgetEntity.totalBudget,
            openedFromBudgetCreate = isFromOnboarding
        )
    }

    /**
     * Creates the budget, shows a success notification, calls getBudgetSummary without keeping its
     * result, then navigates back; an exception stops the steps that follow it.
     */
    suspend fun createBudget(budgetEntity: CreateBudgetEntity) {
        budgetInteractor.createBudget(budgetEntity)
        router.showNotification(
            notification = TopNotification(
                message = resourceManager.getString(
                    BudgetStringIds.budget_edit_success_message
                ),
                colors = TopNotification.Colors.Positive
            )
        )
        budgetInteractor.getBudgetSummary()
        router.goBack()
    }

    /**
     * Folds expenseSum over the working list starting from zero, so an empty list returns the full
     * amount; the difference is wrapped with the screen's currency and its id.
     */
    fun computeRemainder(): AmountEntity {
        val expensesSum = expensesByCategories.fold(BigDecimal.ZERO) { acc, amount ->
            acc + amount.expenseSum
        }
        return AmountEntity(
            value = inputAmount.subtract(expensesSum),
            currencyId = currency.id,
            currency = currency
        )
    }

    /**
     * Maps each category entity to a row state, copying its display fields and expenseSum and
     * attaching the screen currency.
     */
    fun mapToCategoryStates(
        categories: List<ExpenseByCategoryEntity>
    ): StableList {
        return StableList(categories.map {
            BudgetCreateState.CategoryWithExpenses(
                id = it.category.id,
                name = it.category.name,
                color = it.category.color,
                backgroundColor = it.category.backgroundColor,
                progressBarColor = it.category.progressBarColor,
                icon = it.category.icon,
                expenseAmount = it.expenseSum,
                currency = currency
            )
        })
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
