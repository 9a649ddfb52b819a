/*
 * Drives suggestion search for one field kind, chosen by eventToProcess, which fixes the search,
 * save, clear and mapping strategies at construction. handleViewEvent is the single entry point.
 * Edits are pushed into queryFlow, and a debounced pipeline runs the search strategy, maps the
 * results into SuggestionModel lists and publishes them as state. Saving or setting a suggestion
 * records selectedDadata and passes the model to the save strategy. lastEvent is written after
 * each handled event and decides whether the pipeline is restarted and whether losing focus runs
 * the clear strategy.
 */
package ru.telvoro.torretec.presentation.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.logging2.LoggerHolder
import app.streaming.MultiRoleMapper
import app.forms.address.SuggestionActionsAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.telvoro.torretec.DadataActions
import ru.telvoro.torretec.presentation.model.EventToProcess
import ru.telvoro.torretec.presentation.model.SuggestionEvent
import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.torretec.presentation.model.SuggestionsState
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.utils.Option
import app.constants3.NullableInt

/**
 * Suggestion search ViewModel that depends on [eventToProcess] value
 *
 * @property eventToProcess selects the search, save, clear and mapping strategies
 *
 */
class TorreTecSuggestionsViewModel(
    val dadataActions: DadataActions,
    val eventToProcess: EventToProcess,
    val numberOfSuggestions: NullableInt,
    val navigator: GlobalNavigator,
) : BaseViewModel() {

    /**
     * Holds the running query pipeline and stays null until the first edit that follows an Empty
     * or FocusLost event. It is cancelled before each restart so only one collector searches and
     * posts state.
     */
    var searchJob: Job? = null
    /**
     * Reset to Dadata.Empty at the start of every event and set again only by a successful save or
     * by a set event.
     */
    var selectedDadata: Dadata = Dadata.Empty
    /**
     * A hot flow with no replay or buffer, so a query emitted while no pipeline is collecting is
     * dropped rather than queued.
     */
    val queryFlow = MutableSharedFlow<String>()

    /**
     * Starts as EmptySuggestionEvent so that the very first edit starts the pipeline.
     */
    var lastEvent: SuggestionEvent = SuggestionEvent.EmptySuggestionEvent

    /**
     * FULL and any other kind not listed fall through to ProductSearchSuggestionsAction.
     */
    val searchAction: SearchSuggestionsAction<*> = when (eventToProcess) {
        EventToProcess.REGION -> LocalSearchSuggestionsAction(this)
        EventToProcess.AREA -> HistorySearchSuggestionsAction(this)
        EventToProcess.SETTLEMENT -> PopularSearchSuggestionsAction(this)
        EventToProcess.DEFAULT -> UnsupportedSearchSuggestionsAction(this)
        EventToProcess.STREET -> RecentSearchSuggestionsAction(this)
        EventToProcess.COMPANY -> CategorySearchSuggestionsAction(this)
        else -> ProductSearchSuggestionsAction(this)
    }

    /**
     * Every kind other than REGION, AREA and SETTLEMENT shares the same adapter argument.
     */
    val saveAction: SaveSuggestionAction<*> = when (eventToProcess) {
        EventToProcess.REGION -> SuggestionActionsAdapter(this, 2)
        EventToProcess.AREA -> SuggestionActionsAdapter(this, 3)
        EventToProcess.SETTLEMENT -> SuggestionActionsAdapter(this, 4)
        else -> SuggestionActionsAdapter(this, 5)
    }

    /**
     * Same split as saveAction, but with a different integer argument for each kind.
     */
    val clearAction: ClearSuggestionIdAction = when (eventToProcess) {
        EventToProcess.REGION -> SuggestionActionsAdapter(this, 7)
        EventToProcess.AREA -> SuggestionActionsAdapter(this, 8)
        EventToProcess.SETTLEMENT -> SuggestionActionsAdapter(this, 0)
        else -> SuggestionActionsAdapter(this, 1)
    }

    /**
     * Only the COMPANY and fallback mappers are built without this ViewModel; SETTLEMENT uses the
     * adapter rather than MultiRoleMapper.
     */
    val mapper: ModelMapper<Dadata> = when (eventToProcess) {
        EventToProcess.REGION -> MultiRoleMapper(this, 7)
        EventToProcess.AREA -> MultiRoleMapper(this, 8)
        EventToProcess.SETTLEMENT -> SuggestionActionsAdapter(this, 6)
        EventToProcess.DEFAULT, EventToProcess.FULL -> MultiRoleMapper(this, 6)
        EventToProcess.STREET -> MultiRoleMapper(this, 9)
        EventToProcess.COMPANY -> MultiRoleMapper(10)
        else -> MultiRoleMapper(11)
    }

    /**
     * Any event that is not a SuggestionEvent fails this cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(viewEvent = event as SuggestionEvent)
    }

    fun handleViewEvent(viewEvent: SuggestionEvent) {
        // Cleared before dispatch, so any event other than a successful save or set leaves no
        // selection behind.
        selectedDadata = Dadata.Empty

        when (viewEvent) {
            is SuggestionEvent.SuggestionQueryEditedEvent.DefaultEditedEvent -> {
                // This branch is matched before the general edited branch below, so a default edit
                // only logs. Nothing is emitted and no pipeline starts, but the edit still becomes
                // lastEvent.
                LoggerHolder.logVerbose()
            }

            SuggestionEvent.FocusLostEvent -> {

                // Clears only when the user typed and then neither saved nor set a suggestion,
                // because those events replace lastEvent.
                if (lastEvent is SuggestionEvent.SuggestionQueryEditedEvent) {
                    clearAction.run()
                }

                updateState(SuggestionsState.SuggestionsHiddenState)
            }

            SuggestionEvent.EmptySuggestionEvent -> {
                // An empty query clears and hides whatever the previous event was.
                clearAction.run()
                updateState(SuggestionsState.SuggestionsHiddenState)
            }

            is SuggestionEvent.SuggestionQueryEditedEvent -> {

                // The pipeline is restarted only after Empty or FocusLost, and consecutive edits
                // reuse the running collector. Example: after Empty, the edit "a" starts the
                // pipeline and emits, while the edit "ab" only emits.
                if (lastEvent == SuggestionEvent.EmptySuggestionEvent ||
                    lastEvent == SuggestionEvent.FocusLostEvent
                ) {

                    // Restart the debounced query pipeline: search, map into suggestions, publish
                    searchJob?.cancel(cause = null)
                    // debounce(400L) searches only a query followed by 400 ms without a new one.
                    // For example, "a", "ab" and "abc" typed 100 ms apart give a single search for
                    // "abc".
                    searchJob = queryFlow
                        .debounce(400L)
                        .map { searchAction.search(it) }
                        .filterNotNull()
                        .map { mapper.map(it) }
                        .catch {
                            // catch ends the upstream. After a search or mapping error, the empty
                            // list is posted as SuggestionsListState and the collector finishes,
                            // so later queries go unsearched until the next restart.
                            handleError(throwable = it)
                            emit(emptyList())
                        }
                        .onEach { suggestions ->
                            updateState(SuggestionsState.SuggestionsListState(suggestions))
                        }
                        .launchIn(viewModelScope)
                }

                // Emitted from a separate coroutine because emit suspends until the collector
                // takes the value.
                launchCoroutine { queryFlow.emit(viewEvent.currentValue) }
            }

            is SuggestionEvent.SaveSuggestionEvent<*> -> {
                val suggestModel = viewEvent.suggestModel

                // save returns Unit, so getOrNull is non-null only on success. A throwing save is
                // swallowed, leaving selectedDadata empty and the state unchanged.
                runCatching { saveAction.save(suggestion = suggestModel) }.getOrNull()?.let {
                    selectedDadata = suggestModel.domainModel
                    updateState(SuggestionsState.SuggestionSavedState(suggestModel))
                }
            }

            is SuggestionEvent.SetSuggestionModelEvent<*> -> {
                val dadataEntity = viewEvent.dadataEntity
                selectedDadata = dadataEntity

                // Reuses the search mapper on a one-element list; if the mapper drops the entity,
                // the text falls back to an empty string.
                val suggestModel = mapper.map(dadataList = listOf(dadataEntity))
                    .firstOrNull()

                val suggest = (if (suggestModel == null) Option.None else Option.Some(suggestModel))
                    .map { it.suggest }
                    .getOrElse("")

                // Unlike the save event, this call is not wrapped in runCatching, so a failure
                // propagates out of handleViewEvent before lastEvent is updated.
                saveAction.save(
                    suggestion = SuggestionModel(
                        suggest = suggest,
                        domainModel = dadataEntity
                    )
                )
                updateState(SuggestionsState.SuggestionSetState(suggest))
            }
        }

        // Reached only when the branch finished without throwing.
        lastEvent = viewEvent
    }

    /**
     * Builds suggestions from addresses, dropping those with an empty text
     */
    fun List<Dadata.Address>.transform(function: (Dadata.Address) -> String): List<SuggestionModel<Dadata.Address>> =
        this.map { SuggestionModel(suggest = function(it), domainModel = it) }
            .filter { it.suggest.isNotEmpty() }

    /**
     * Defines a strategy how to get a search result for a given search params
     */
    interface SearchSuggestionsAction<T : Dadata> {
        /**
         * Called inside the pipeline, so any exception it throws is routed to handleError and ends
         * that pipeline.
         */
        suspend fun search(query: String?): List<T>
    }

    /**
     * Defines a strategy how to save a search results
     */
    fun interface SaveSuggestionAction<T : Dadata> {
        /**
         * Called by both save and set events, but only the save event catches its exceptions.
         */
        fun save(suggestion: SuggestionModel<*>?)
    }

    /**
     * Defines a search / save strategy, so it allows the possibility to clean obsolete search results
     */
    fun interface ClearSuggestionIdAction {
        /**
         * Run on an empty query and on focus loss after an edit that was not followed by a save or
         * set.
         */
        fun run()
    }

    /**
     * Used to map search results into preferable [SuggestionModel]
     */
    fun interface ModelMapper<T : Dadata> {
        /**
         * Receives whole search results, or a single entity in the set event, where an empty
         * return is tolerated.
         */
        fun map(dadataList: List<T>): List<SuggestionModel<T>>
    }
}
