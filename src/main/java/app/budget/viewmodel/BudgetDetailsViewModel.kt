/*
 * Drives a budget details screen. It shows the given budget at once, then reloads it through the
 * RefreshEvent branch of perform whenever the category or budget-update streams emit. User events
 * arrive in perform, which navigates through the router, sends analytics labels and launches
 * coroutines. Failures of those coroutines go to error consumers tagged 0 for delete and 1 for
 * refresh. The budget field is the shared copy: refresh replaces it, and edit and category clicks
 * read it.
 */
package app.budget.viewmodel

import androidx.lifecycle.viewModelScope
import app.flow.CollectingFlow
import app.flow.FlowBuilder
import app.flow.FlowUtils
import kotlinx.coroutines.Job
import app.marketplace2.MarketplaceErrorConsumer
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.interactor.BudgetInteractor
import ru.telvoro.budget.infrastructure.analytics.BudgetAmplitudeAnalytics
import ru.telvoro.budget.presentation.mapper.BudgetDetailsStateMapper
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsEvent
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import mortgage.viewmodel.ViewModelHolder

class BudgetDetailsViewModel(
    viewModelConfig: ViewModelHolder,
    budget: BudgetEntity,
    internal val router: Router,
    internal val interactor: BudgetInteractor,
    internal val resourceManager: ResourceManager,
    internal val stateMapper: BudgetDetailsStateMapper,
    private val amplitudeAnalytics: BudgetAmplitudeAnalytics
) : BaseViewModel<BudgetDetailsState, BudgetDetailsEvent>(
    mutableStateFlow = viewModelConfig.mutableStateFlow,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {

    /**
     * Set when a notification toggle is launched; perform starts a new toggle only while this is
     * null.
     */
    internal var notificationJob: Job? = null

    /**
     * Starts as the constructor value and is replaced on each refresh.
     */
    internal var budget: BudgetEntity = budget

    init {
        // Shows the passed budget right away, before any refresh has finished.
        updateState(stateMapper.mapDetails(budget))

        // The values these streams emit are ignored; each emission only triggers a reload of the
        // whole budget through RefreshEvent, and collecting ends with viewModelScope.
        FlowUtils.launchIn(
            FlowBuilder.wrap(
                CollectingFlow(interactor.observeCategories(), { perform(BudgetDetailsEvent.RefreshEvent) }, 1)
            ),
            viewModelScope
        )

        FlowUtils.launchIn(
            FlowBuilder.wrap(
                CollectingFlow(interactor.observeBudgetUpdates(), { perform(BudgetDetailsEvent.RefreshEvent) }, 1)
            ),
            viewModelScope
        )
    }

    override fun perform(event: BudgetDetailsEvent) {
        when (event) {
            BudgetDetailsEvent.BackClick -> router.goBack()
            BudgetDetailsEvent.DeleteClick -> {
                amplitudeAnalytics.trackCategorySelected("delete_budget")
                // Tag 0 lets the consumer tell a failed delete from a failed refresh; goBack runs
                // only if deleteBudget returns without throwing.
                launchCoroutine(BudgetDetailsErrorConsumer(this, 0)) {
                    interactor.deleteBudget()
                    router.goBack()
                }
            }
            BudgetDetailsEvent.EditClick -> {
                amplitudeAnalytics.trackCategorySelected("change_budget")
                router.openBudgetEditor(budget)
            }
            is BudgetDetailsEvent.CategoryClick -> {
                // A category id of "-99" opens settings instead of a category.
                if (event.categoryId == "-99") {
                    router.openSettings()
                    return
                }
                // A click on an id that is not among the current budget's categories is ignored.
                val category = budget.expensesByCategories.find { currentCategory ->
                    currentCategory.category.id == event.categoryId
                }?.category ?: return
                router.openCategory(category)
            }
            BudgetDetailsEvent.RefreshEvent -> {
                launchCoroutine(BudgetDetailsErrorConsumer(this, 1)) {
                    // Storing the reloaded budget before mapping it keeps later edit and category
                    // clicks in step with what is shown.
                    budget = interactor.observeBudget()
                    updateState(stateMapper.mapDetails(budget))
                }
            }
            BudgetDetailsEvent.ToggleNotifications -> {
                if (notificationJob == null) {
                    // enable is the inverse of the shown flag: notificationEnabled false gives
                    // enable true and the label "push_on".
                    val notificationEnabled = stateData.notificationEnabled
                    val enable = !notificationEnabled
                    amplitudeAnalytics.trackCategorySelected(
                        if (!notificationEnabled) "push_on"
                        else "push_off")
                    // The consumer receives enable, so its failure handling knows which direction
                    // was requested.
                    notificationJob = launchCoroutine(
                        MarketplaceErrorConsumer(this, enable)
                    ) {
                        interactor.toggleNotifications(enable)
                    }
                }
            }
        }
    }
}
