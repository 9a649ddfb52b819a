/*
 * Drives the search screen: user actions arrive as SearchEvent values on eventChannel, a collector
 * started in init hands each one to perform, and handleEvent turns it into analytics calls, router
 * navigation or a new search. Two paths set screen state. showInitialContent posts suggestions
 * while no query has been run, while a typed query or a prediction suggestion records lastQuery,
 * clears isSearchCompleted and launches emitState. The navigation events reuse lastQuery with its
 * whitespace collapsed, and searchResults supplies the category counts sent with the exit and chat
 * events. Most coroutines share one SearchErrorHandler, but the clipboard copy gets its own.
 */
package search.ui

import android.content.ClipboardManager
import extensions.collapseWhitespace
import kotlinx.coroutines.Job
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.search.AlraLixActions
import ru.telvoro.search.BottomNavBarActions
import ru.telvoro.search.ConfigActions
import ru.telvoro.search.data.storage.SearchDataStorage
import ru.telvoro.search.presentation.event.SearchEvent
import ru.telvoro.search.presentation.model.SearchHeaderModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.SuggestionModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.navigation.Router
import search.analytics.SearchAnalyticsTracker
import search.domain.loading.SearchEntryPointLoader
import search.domain.loading.SearchInteractorImpl
import app.permission2.AllButtonClickEvent
import app.permission2.CancelEvent
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import app.permission2.OpenValnoDexEvent
import app.permission2.ReadContactsPermissionEvent
import app.permission2.SearchClickEvent
import app.permission2.SearchResultClickEvent
import app.permission2.SuggestionClickEvent
import search.mapper.SuggestionMapper
import search.state.InitialContentState
import search.state.LoadingState
import app.coroutines12.DeferredTask
import transfer.events.TransferFlowController
import app.flow.MutableEventFlow

class SearchViewModel(
    private val router: Router,
    private val bottomNavBarActions: BottomNavBarActions,
    internal val searchInteractor: SearchInteractorImpl,
    private val configActions: ConfigActions,
    internal val searchEventHandler: SearchAnalyticsTracker,
    searchQuery: String,
    internal val alraLixActions: AlraLixActions,
    internal val clipboardManager: ClipboardManager,
    private val suggestionMapper: SuggestionMapper,
    internal val initialContentInteractor: SearchEntryPointLoader,
    private val searchScreenTextInteractor: TransferFlowController,
    private val searchDataStorage: SearchDataStorage,
) : BaseViewModel() {
    /**
     * Shared handler passed to the launches in this class except the copy action in handleEvent,
     * which builds a separate instance.
     */
    val coroutineRunner = SearchErrorHandler(this, 0)

    internal val eventChannel = MutableEventFlow<SearchEvent>()

    /**
     * Starts empty, which is what lets showInitialContent run; once a search has set it to
     * non-blank text, showInitialContent returns without doing anything.
     */
    private var lastQuery: String = ""
    /**
     * Null means there are no results to report: the chat and result-click analytics are then
     * skipped, while the exit event still sends counts built from an empty list.
     */
    internal var searchResults: List<ResultByCategoryModel>? = null
    private var searchDataSource: DeferredTask<*>? = null
    /**
     * Holds the job launched when a contacts permission answer arrives.
     */
    internal var coroutineJob: Job? = null

    // Reset whenever a new query search is started
    private var isSearchCompleted: Boolean = false

    /**
     * The event collector is launched before any state is posted, so events emitted from here on
     * reach handleEvent. An empty searchQuery opens the initial content. Otherwise the screen
     * shows a loading state whose header carries the query, and the search starts at once,
     * following the same steps a prediction suggestion takes in handleEvent.
     */
    init {
        launchCoroutine(coroutineRunner) {
            eventChannel.collect { event -> perform(event) }
        }

        if (searchQuery.isEmpty()) {
            showInitialContent()
        } else {
            val headerModel = LoadingState(
                null,
                buildHeaderModel(searchQuery),
            )
            updateState(headerModel)
            lastQuery = searchQuery
            isSearchCompleted = false
            launchCoroutine(coroutineRunner) { emitState(searchQuery) }
        }
    }

    /**
     * Posts an empty initial state at once and fills it in from a coroutine. When the screen is
     * opened from the navigation panel search button, no initial query is loaded and the content
     * is requested with null. When it is opened from the history screen, only the first three
     * suggestions, mapped to prediction models, are tracked, and the coroutine returns early, so
     * the empty state posted above stays in place.
     */
    fun showInitialContent() {
        if (lastQuery.isNotBlank()) return
        val headerUi = buildHeaderModel(null, true)
        updateState(
            InitialContentState(
                items = emptyList(),
                isHeaderEntryExpanded = true,
                searchHeaderModel = headerUi,
            ),
        )

        launchCoroutine(coroutineRunner) {
            val searchText: String? = if (searchDataStorage.getEntryPoint() == SearchEntryPointType.NAV_PANEL_SEARCH_BUTTON) {
                null
            } else {
                initialContentInteractor.loadInitialSearchQuery()
            }
            val availableSuggestions = initialContentInteractor.loadInitialContent(searchText)
            if (searchDataStorage.getEntryPoint() == SearchEntryPointType.HISTORY_SCREEN) {
                searchEventHandler.trackRecommendationScreenOpened(availableSuggestions.map(suggestionMapper::mapInitialContentModelToPredictionModel).take(3))
                return@launchCoroutine
            }
            val model = InitialContentState(
                items = availableSuggestions,
                isHeaderEntryExpanded = true,
                searchHeaderModel = buildHeaderModel(searchText, true),
            )

            updateState(model)
        }
    }

    /**
     * isTransferNavigationTab is true exactly when the entry point is the history screen, whatever
     * the config flag that gates the placeholder says; showHeader passes straight through as
     * isHintVisible.
     */
    internal fun buildHeaderModel(searchText: String? = null, showHeader: Boolean = false): SearchHeaderModel {
        val isPaymentFeatureEnabled = configActions.isFaqEnabled()
        // A random placeholder is only offered when the search is opened from the history screen
        val faqPlaceholderText = if (searchScreenTextInteractor.searchDataStorage.getEntryPoint() ==
            SearchEntryPointType.HISTORY_SCREEN &&
            searchScreenTextInteractor.configActions.isFaqEnabled()
        ) {
            searchScreenTextInteractor.placeholderTexts.random()
        } else {
            null
        }
        val isTransferNavigationTab = searchDataStorage.getEntryPoint() == SearchEntryPointType.HISTORY_SCREEN
        return SearchHeaderModel(
            isPaymentFeatureEnabled = isPaymentFeatureEnabled,
            placeholder = faqPlaceholderText,
            initialText = searchText,
            isHintVisible = showHeader,
            isTransferNavigationTab = isTransferNavigationTab,
        )
    }

    /**
     * The cast throws ClassCastException for any event that is not a SearchEvent, including
     * actions that handleEvent routes back through perform.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as SearchEvent)

    fun handleEvent(viewEvent: SearchEvent) {
        when (viewEvent) {
            ConfirmEvent -> {
                // With no results yet, counts are built from an empty list, so the exit event is
                // always sent before the screen finishes.
                val metadata = (searchResults ?: emptyList())
                    .let(SearchAnalyticsTracker::buildCategoryResultsQuantity)
                searchEventHandler.amplitudeActions.sendEvent("SearchScreen_ExitProcess", mapOf(metadata))
                router.finish()
            }

            CancelEvent -> {
                searchResults?.let {
                    val metadata = SearchAnalyticsTracker.buildCategoryResultsQuantity(it)
                    searchEventHandler.amplitudeActions.sendEvent("Click_SearchScreen_ChatButton", mapOf(metadata))
                }
                // The query handed to the tab has its whitespace collapsed and is cut to 150
                // characters; a 200-character query arrives as its first 150 characters after
                // collapsing.
                if (configActions.isPaymentsEnabled()) {
                    bottomNavBarActions.selectTab(searchQuery = lastQuery.collapseWhitespace().take(150))
                } else {
                    bottomNavBarActions.resetNavBar()
                }
            }

            is SearchClickEvent -> {
                // Unlike the prediction suggestion path, no loading state is posted here before
                // emitState runs.
                val query = viewEvent.searchQueryText
                lastQuery = query
                isSearchCompleted = false
                launchCoroutine(coroutineRunner) { emitState(query) }
            }

            is SearchResultClickEvent -> {
                val selectedResult = viewEvent.selectedResult
                // A result carrying a copy model is tracked and copied to the clipboard under its
                // own SearchErrorHandler. Any other result is tracked against the current results,
                // if there are any, and then opened in details.
                selectedResult.copyRequisitesAccountModel?.let {
                    searchEventHandler.trackCopyAccountDetails(it)
                    launchCoroutine(SearchErrorHandler(this, 1)) { copyRequisitesFromMainScreen(it) }
                } ?: run {
                    searchResults?.let {
                        searchEventHandler.trackResultClick(it, selectedResult)
                    }
                    router.openResultDetails(selectedResult)
                }
            }

            is ReadContactsPermissionEvent -> {
                val isGranted = viewEvent.isGranted
                // The launched job is kept in coroutineJob, and the granted flag is passed on as a
                // ValnoDexEventAction through perform.
                coroutineJob = launchCoroutine(coroutineRunner) {
                    perform(ValnoDexEventAction(isGranted))
                }
            }

            is AllButtonClickEvent -> {
                val category = viewEvent.resultByCategoryModel.categoryName
                searchEventHandler.amplitudeActions.sendEvent(
                    "Click_SearchCategory_AllButton",
                    mapOf("category" to category),
                )
                // Here the query is only whitespace-collapsed, not cut to 150 characters as on the
                // chat path.
                router.openCategoryResults(viewEvent.resultByCategoryModel, currentQuery = lastQuery.collapseWhitespace())
            }

            is OpenValnoDexEvent -> {
                val number = viewEvent.phoneNumber
                // Contacts have no real result, so analytics receive a placeholder
                // SelectedResultModel with category CONTACTS and empty strings.
                searchResults?.let {
                    searchEventHandler.trackResultClick(
                        it,
                        SelectedResultModel("", "CONTACTS", "", null),
                    )
                }
                router.openQuery(number)
            }

            is SuggestionClickEvent -> {
                val suggestion = viewEvent.suggestionModel
                val source = when (suggestion) {
                    is SuggestionModel.PredictionModel -> "chat_suggest"
                    is SuggestionModel.RecommendationModel -> "set_recommendations"
                }
                searchEventHandler.amplitudeActions.sendEvent(
                    "Click_SearchScreen_Recommendation",
                    mapOf(
                        "selected_result" to suggestion.name,
                        "source_of_recommendation" to source,
                    ),
                )
                // A prediction is treated as a typed query and starts a search behind a loading
                // state; a recommendation skips search and opens its link directly.
                when (suggestion) {
                    is SuggestionModel.PredictionModel -> {
                        val text = suggestion.name
                        val headerModel = LoadingState(
                            null,
                            buildHeaderModel(text),
                        )
                        updateState(headerModel)
                        lastQuery = text
                        isSearchCompleted = false
                        launchCoroutine(coroutineRunner) { emitState(text) }
                    }

                    is SuggestionModel.RecommendationModel -> {
                        router.openResultDetails(
                            SelectedResultModel(
                                href = suggestion.link,
                                name = suggestion.name,
                            ),
                        )
                    }
                }
            }
        }
    }

}
