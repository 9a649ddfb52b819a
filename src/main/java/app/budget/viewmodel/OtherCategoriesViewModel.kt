/*
 * Loads the categories with expenses for the other-categories screen and maps them into display
 * items. It keeps the raw entities so that a tapped item can be opened by its id. The same load
 * runs once on creation and again on RetryClick, and loadJob ensures only one load runs at a time.
 * Back and category clicks are passed to the router.
 */
package app.budget.viewmodel

import app.pellaza.PellaZaViewModelConfig
import app.zalnelix.ErrorConsumer
import kotlinx.coroutines.Job
import ru.telvoro.budget.domain.interactor.BudgetInteractor
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesEvent
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesState
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class OtherCategoriesViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val router: Router,
    private val interactor: BudgetInteractor
) : BaseViewModel<OtherCategoriesState, CoreViewEvent>(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    /**
     * Holds the running load, so a retry is ignored while a previous load is still active.
     */
    private var loadJob: Job? = null
    /**
     * Raw entities from the loads, used by CategoryClick to find the entity behind a displayed id.
     */
    private val categories: MutableList<CategoryEntity> = mutableListOf()

    init {
        if (loadJob == null || loadJob?.isActive != true) {
            loadJob = launchCoroutine(ErrorConsumer(this, 18)) {
                // If content is already shown it stays visible with isLoading set; otherwise the
                // whole screen switches to Loading.
                if (state().value is OtherCategoriesState.Content) {
                    stateData = (stateData as OtherCategoriesState.Content).copy(isLoading = true)
                } else {
                    updateState(OtherCategoriesState.Loading)
                }
                val categories = interactor.deleteBudget()
                updateState(
                    OtherCategoriesState.Content(
                        categories = categories.map {
                            OtherCategoriesState.Content.CategoryWithExpenses(
                                id = it.id,
                                name = it.name,
                                color = it.color,
                                backgroundColor = it.backgroundColor,
                                progressBarColor = it.progressBarColor,
                                icon = it.icon,
                                sum = it.sum.value,
                                currency = it.sum.currency
                            )
                        },
                        isLoading = false
                    )
                )
                // The entities are added after the state update; the local categories shadows the
                // field inside the lambda, hence the qualified this.
                this@OtherCategoriesViewModel.categories += categories
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as OtherCategoriesEvent)
    }

    fun handleEvent(event: OtherCategoriesEvent) {
        when (event) {
            OtherCategoriesEvent.BackClick -> router.goBack()
            is OtherCategoriesEvent.CategoryClick -> {
                // An id with no matching entity is ignored and no navigation happens.
                val category = categories.find { it.id == event.categoryId }
                if (category != null) router.openCategory(category)
            }

            OtherCategoriesEvent.RetryClick -> {
                // Same guard as the initial load: a retry starts a new load only when none exists
                // or the previous one is no longer active.
                if (loadJob == null || loadJob?.isActive != true) {
                    // Repeats the initial load step by step, so a change to one copy needs the
                    // same change in the other.
                    loadJob = launchCoroutine(ErrorConsumer(this, 18)) {
                        if (state().value is OtherCategoriesState.Content) {
                            stateData = (stateData as OtherCategoriesState.Content).copy(isLoading = true)
                        } else {
                            updateState(OtherCategoriesState.Loading)
                        }
                        val categories = interactor.deleteBudget()
                        updateState(
                            OtherCategoriesState.Content(
                                categories = categories.map {
                                    OtherCategoriesState.Content.CategoryWithExpenses(
                                        id = it.id,
                                        name = it.name,
                                        color = it.color,
                                        backgroundColor = it.backgroundColor,
                                        progressBarColor = it.progressBarColor,
                                        icon = it.icon,
                                        sum = it.sum.value,
                                        currency = it.sum.currency
                                    )
                                },
                                isLoading = false
                            )
                        )
                        this@OtherCategoriesViewModel.categories += categories
                    }
                }
            }
        }
    }
}
