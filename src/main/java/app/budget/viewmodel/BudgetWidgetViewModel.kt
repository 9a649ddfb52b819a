/*
 * Drives the budget widget: on creation it starts a budget load and subscribes to the interactor's
 * category and expense flows, turning each emission into widget state through contentStateMapper.
 * Category emissions go through BudgetEntityCollector, which stores the budget here or asks for a
 * reload, and expense emissions reuse that stored budget and stateTag. View events arrive through
 * perform and lead to reloads, navigation and analytics.
 */
package app.budget.viewmodel

import androidx.lifecycle.viewModelScope
import app.flow.g0_2
import app.pellaza.PellaZaViewModelConfig
import app.budget.BudgetComponentProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.interactor.BudgetInteractor
import ru.telvoro.budget.infrastructure.analytics.BudgetAmplitudeAnalytics
import ru.telvoro.budget.presentation.mapper.BudgetWidgetContentStateMapper
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetEvent
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor

/**
 * Виджет бюджета: загружает бюджет клиента и обрабатывает события виджета.
 * Контент зависит от того, создан ли у клиента бюджет.
 */

class BudgetWidgetViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    internal val entryPoint: String,
    internal val interactor: BudgetInteractor,
    internal val router: Router,
    internal val contentStateMapper: BudgetWidgetContentStateMapper,
    internal val amplitudeAnalytics: BudgetAmplitudeAnalytics,
    @Suppress("unused") internal val resourceManager: ResourceManager
) : BaseViewModel<BudgetWidgetState, BudgetWidgetEvent>(
    dispatcherProvider = viewModelConfig.dispatcherProvider,
    errorHandler = viewModelConfig.errorHandler
) {
    /**
     * Latest non-null budget from the category flow, read when mapping expenses and when opening
     * the budget.
     */
    internal var budget: BudgetEntity? = null
    internal var stateTag: String? = null
    private var activeJob: Job? = null
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults
    internal var loadJob: Job? = null

    init {
        loadBudget()

        g0_2.b(
            interactor.observeCategories()
                .onEach(BudgetEntityCollector(this))
        ).launchIn(viewModelScope)

        g0_2.b(
            interactor.observeExpenses()
                .onEach {
                    // Each expense emission rebuilds state from the stored budget, which may still
                    // be null, plus the current pending story and cashback flags.
                    updateState(
                        contentStateMapper.mapContentWithNotification(
                            budget = budget,
                            hasStoryNotification = notificationInteractor.getPendingStoryExist(),
                            hasCashBackNotification = notificationInteractor.getPendingCashbackExist(),
                            stateTag = stateTag
                        )
                    )
                }
        ).launchIn(viewModelScope)
    }

    fun loadBudget(needRefresh: Boolean = false) {
        // The tag is requested again only while it is still null and no earlier request is
        // running, so a later call can retry after a request ended without a tag and never starts
        // two at once.
        if (stateTag == null && (activeJob == null || activeJob?.isActive == false)) {
            activeJob = launchCoroutine {
                stateTag = interactor.getStoryTag()
            }
        }
        // A load in progress absorbs the call, so repeated refresh or retry events, or null
        // budgets from the collector, never stack parallel loads; a needRefresh of true passed
        // meanwhile has no effect.
        if (loadJob?.isActive == true) return
        // Any exception in the load switches the widget to the Error state, from which RetryClick
        // calls loadBudget again.
        loadJob = launchCoroutine(
            exceptionHandler = {
                updateState(BudgetWidgetState.Error)
            },
            block = {
                interactor.getBudgetWidgetState(needRefresh)
            }
        )
    }

    fun handleEvent(viewEvent: BudgetWidgetEvent) {
        when (viewEvent) {
            BudgetWidgetEvent.RefreshEvent -> loadBudget(true)
            BudgetWidgetEvent.RetryClick -> loadBudget()
            is BudgetWidgetEvent.HowEverythingWorkClick -> router.showScreen(viewEvent.storyId)
            BudgetWidgetEvent.BudgetClick -> {
                // Navigation needs a loaded budget, but the open event is tracked even when budget
                // is null.
                budget?.let { router.openBudget(it) }
                amplitudeAnalytics.trackBudgetOpen(entryPoint, "created", "budget_widget")
            }
            BudgetWidgetEvent.CreateBudgetClick -> {
                // Assumes the current state is NoBudget; in any other state the cast throws
                // ClassCastException.
                router.openExpenseDetails((stateData as BudgetWidgetState.NoBudget).expenses)
                amplitudeAnalytics.trackBudgetOpen(entryPoint, "new", "create_new_budget")
            }
        }
    }

    override fun perform(event: BudgetWidgetEvent) {
        handleEvent(event)
    }

    override fun onCleared() {
        // Clears the shared component reference before the base cleanup so it is not kept after
        // this view model.
        BudgetComponentProvider.component = null
        super.onCleared()
    }
}
