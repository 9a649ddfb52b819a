/*
 * Lets the user pick budget categories to add from a loaded list. It drops any categories whose
 * ids are in ignoredCategoriesIds and sorts the rest by kind. The search query, the full list and
 * the selection are kept in mutable fields, and every change re-runs
 * AddCategoryContentStateMapper.mapContent over all three to produce the next state. Loading runs
 * in init and again on RetryClick; each load shows Loading first and shows Error if the load
 * fails. The confirm button passes the selection on as expense entries with a zero average.
 */
package app.budget.viewmodel

import app.budget.BudgetStringIds
import app.pellaza.PellaZaViewModelConfig
import java.math.BigDecimal
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.budget.domain.interactor.BudgetInteractor
import ru.telvoro.budget.presentation.mapper.AddCategoryContentStateMapper
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryEvent
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.domain.entity.TopNotification

class AddCategoryViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val ignoredCategoriesIds: List<String>,
    private val expenses: AverageExpensesEntity,
    private val interactor: BudgetInteractor,
    private val router: Router,
    private val addCategoryContentStateMapper: AddCategoryContentStateMapper,
    private val resourceManager: ResourceManager,
) : BaseViewModel(dispatchers = viewModelConfig.dispatchers, errorHandler = viewModelConfig.errorHandler) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts empty and is changed only by InputChange events.
     */
    private var searchQuery = ""
    /**
     * Holds the filtered, sorted result of loadBudgetList and is the source for both rendering and
     * click lookups.
     */
    private val allCategories = mutableListOf<CategoryEntity>()
    /**
     * Membership uses CategoryEntity equality through contains, plus and minus.
     */
    private val selectedCategories = mutableListOf<CategoryEntity>()

    init {
        // Any failure inside the block is routed to this handler, which replaces the screen state
        // with Error.
        launchCoroutine({ updateState(AddCategoryState.Error) }) {
            updateState(AddCategoryState.Loading)
            // sortedBy is stable, so categories of equal kind keep their loaded order. For
            // example, with ignored ["a"] and a loaded list of a(kind 2), b(kind 1), c(kind 2),
            // the result is b then c.
            allCategories += interactor.loadBudgetList()
                .filter {
                    !ignoredCategoriesIds.contains(it.id)
                }
                .sortedBy(CategoryEntity::kind)
            updateState(
                addCategoryContentStateMapper.mapContent(
                    searchQuery,
                    allCategories,
                    selectedCategories,
                )
            )
        }
    }

    /**
     * Any event that is not an AddCategoryEvent fails this cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as AddCategoryEvent)
    }

    fun handleEvent(viewEvent: AddCategoryEvent) {
        when (viewEvent) {
            is AddCategoryEvent.InputChange -> {
                // Skips re-mapping when the text is unchanged. For example, typing "fo" when the
                // query is already "fo" emits no new state.
                if (!searchQuery.contentEquals(viewEvent.value)) {
                    searchQuery = viewEvent.value
                    updateState(
                        addCategoryContentStateMapper.mapContent(
                            viewEvent.value,
                            allCategories,
                            selectedCategories,
                        )
                    )
                }
            }
            is AddCategoryEvent.CategoryClick -> {
                // A click on an id that is not in allCategories is silently ignored.
                val category = allCategories.firstOrNull { it.id == viewEvent.categoryId } ?: return
                // A second click on the same category deselects it.
                if (selectedCategories.contains(category)) {
                    selectedCategories -= category
                } else {
                    selectedCategories += category
                }
                updateState(
                    addCategoryContentStateMapper.mapContent(
                        searchQuery,
                        allCategories,
                        selectedCategories,
                    )
                )
            }
            AddCategoryEvent.RetryClick -> {
                // Runs the same load, filter, sort and map sequence as init.
                launchCoroutine({ updateState(AddCategoryState.Error) }) {
                    updateState(AddCategoryState.Loading)
                    allCategories += interactor.loadBudgetList()
                        .filter {
                            !ignoredCategoriesIds.contains(it.id)
                        }
                        .sortedBy(CategoryEntity::kind)
                    updateState(
                        addCategoryContentStateMapper.mapContent(
                            searchQuery,
                            allCategories,
                            selectedCategories,
                        )
                    )
                }
            }
            AddCategoryEvent.BackClick -> router.close()
            AddCategoryEvent.ButtonClick -> {
                // An empty selection shows a negative top notification and does not navigate.
                if (selectedCategories.isEmpty()) {
                    router.showNotification(
                        TopNotification(
                            message = resourceManager.getString(BudgetStringIds.budget_add_category_empty_select_error),
                            positiveValue = TopNotification.Colors.Negative,
                        )
                    )
                    return
                }
                // Every selected category is sent with averageExpense ZERO; amounts are entered on
                // the next screen.
                val selectedCategoriesWithAmounts = selectedCategories.map { category ->
                    ExpenseByCategoryEntity(
                        category = category,
                        averageExpense = BigDecimal.ZERO,
                    )
                }
                // Passes false in the same position where CategoryAmountViewModel passes its
                // isEditMode flag.
                router.showExpenses(
                    selectedCategoriesWithAmounts,
                    expenses,
                    false,
                )
            }
        }
    }
}
