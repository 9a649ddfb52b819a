/*
 * Drives a search screen whose state starts with every category and is replaced by results as
 * queries arrive. Back presses and category taps go to the router. Each query runs in a coroutine,
 * and the previous one is cancelled first, so only the latest query's results reach the state.
 */
package cashback.search2

import app.auth3.SharedActionHolder
import app.ixtario.ui.AppHelper
import app.events8.BackClickEvent
import app.events8.BaseViewEvent
import app.events8.CategorySearchAction
import app.events8.QuerySearchAction
import app.events8.SearchViewState
import app.events8.SuggestionSearchAction
import app.screen.types.MessageKind
import app.screen.types.SpendingEntryPoint
import app.screen.types.WelcomeFlowStep
import cashback.router.CashbackRouter
import kotlinx.coroutines.Job
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class SearchViewModel(
    private val router: CashbackRouter,
    private val analyticsManager: AnalyticsManager,
    private val uiConstructor: AppHelper,
    private val interactor: SharedActionHolder,
) :
    BaseViewModel<SearchViewState, CoreViewEvent>(
        SearchViewState(
            uiModels = emptyList(),
            query = "",
            suggestionsUiModels = emptyList(),
            isLoading = false,
        ),
    ) {

    /**
     * Holds the running search so the next query can cancel it; otherwise a slow older search
     * could overwrite newer results.
     */
    private var searchJob: Job? = null
    private var isAutoSearchEnabled = true

    /**
     * Runs once per instance: the category list is built synchronously, and both analytics calls
     * fire on every creation.
     */
    init {
        updateState { copy(uiModels = uiConstructor.createUiModels(interactor.getCategories())) }
        analyticsManager.trackPurchaseAdded()
        analyticsManager.trackPurchaseSaved(WelcomeFlowStep.SEARCH)
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a BaseViewEvent.
        handleViewEvent(event as BaseViewEvent)
    }

    internal fun handleViewEvent(event: BaseViewEvent) {
        when (event) {
            is BackClickEvent -> router.closeScreen()
            is QuerySearchAction -> {
                val query = event.query
                // The query is stored before the search finishes, so the field shows the input
                // right away.
                updateState { copy(query = query) }

                searchJob?.cancel()
                searchJob = launchCoroutine {
                    val results = interactor.search(query)
                    updateState { copy(uiModels = uiConstructor.createUiModels(results)) }
                }
            }

            is SuggestionSearchAction -> {
                isAutoSearchEnabled = false
                analyticsManager.trackError(MessageKind.CHIPS)
                // A suggestion only replaces the query text; no search is launched from this
                // branch.
                updateState { copy(query = event.suggestionQuery) }
            }

            is CategorySearchAction -> {
                router.openAddPurchase(event.category, SpendingEntryPoint.SEARCH)
            }
        }
    }
}
