/*
 * Drives the quote search screen: each view event comes in through perform to handleViewEvent,
 * which navigates back, starts a search, records analytics and then opens quote details, or
 * reduces state for an expanded result type. Searches go through searchQuotes, which keeps at most
 * one job in searchJob and runs searchQuotesCoroutine. Only typed input waits
 * SEARCH_STRING_CHANGE_DELAY before the query is applied, while retry and suggestion clicks search
 * at once. The screen starts with an empty query and a stub result.
 */
package dalrarel.impl

import details.EventStateReducer
import kotlinx.coroutines.Job
import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchState
import ru.telvoro.dalrarel.presentation.model.search.SearchResultState
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.core.mvvm.typed.BaseViewModel

class QuotesSearchViewModel(private val router: Router,
                                     val repository: QuotesRepository,
                                     val preferences: CorePreferences,
                                     internal val analytics: DalraRelAmplitudeAnalytics):
        BaseViewModel<QuotesSearchState, QuotesSearchEvent>(
            QuotesSearchState("",
                    SearchResultState.Stub,
                    preferences.trustedDevices)) {
    /**
     * Latest search job; searchQuotes cancels it before assigning the next one.
     */
    private var searchJob: Job? = null

    fun handleViewEvent(viewEvent: QuotesSearchEvent) {
        when (viewEvent) {
            QuotesSearchEvent.Back -> {
                router.navigateBack()
            }

            // The query reaches state only after the wait, so a retry during a pending typed
            // search repeats the previous query and cancels the pending one.
            QuotesSearchEvent.Retry -> {
                searchQuotes(stateData.searchString, false)
            }

            is QuotesSearchEvent.SearchStringEntered -> {
                // True makes the search wait first, so typing "a", "ap", "app" in quick succession
                // cancels each earlier job, and only the last entry is meant to reach the
                // repository.
                searchQuotes(viewEvent.query, true)
            }

            is QuotesSearchEvent.ClickOnSecurity -> {
                // Analytics is sent before navigating, with the click position and the query
                // currently held in state.
                analytics.trackOrderEvent(viewEvent.pos,
                        viewEvent.security.shortName, viewEvent.security.securityId.instrumentCode,
                        stateData.searchString)
                // A null subName is passed on as an empty string.
                router.openQuoteDetails(
                    QuoteDetailsParams(
                        viewEvent.security.securityId,
                        viewEvent.security.shortName,
                        viewEvent.security.subName ?: "",
                        viewEvent.security.isin,
                        QuoteDetailsParams.SourceType.Search.SEARCH
                    )
                )
            }

            is QuotesSearchEvent.ClickOnSuggest -> {
                // A suggestion is already a complete query, so it skips the wait.
                searchQuotes(viewEvent.query, false)
            }
            is QuotesSearchEvent.ClickOnUif -> {
                analytics.trackOrderEvent(viewEvent.pos,
                    viewEvent.entity.title, viewEvent.entity.id,
                    stateData.searchString)
                // The SecurityId is built from the literal "UIF" and the entity id, with the
                // security type set explicitly, and the same pattern with "StrategyTm" is used
                // below.
                router.openQuoteDetails(
                    QuoteDetailsParams(
                        id = SecurityId("UIF", viewEvent.entity.id),
                        title = viewEvent.entity.title,
                        subtitle = viewEvent.entity.issuer,
                        source = QuoteDetailsParams.SourceType.Search.SEARCH,
                        securityType = SecurityType.Uif,
                    )
                )
            }
            is QuotesSearchEvent.ClickOnStrategyTm -> {
                analytics.trackOrderEvent(viewEvent.pos,
                    viewEvent.entity.title, viewEvent.entity.id,
                    stateData.searchString)
                router.openQuoteDetails(
                    QuoteDetailsParams(
                        id = SecurityId("StrategyTm", viewEvent.entity.id),
                        title = viewEvent.entity.title,
                        subtitle = viewEvent.entity.issuer,
                        source = QuoteDetailsParams.SourceType.Search.SEARCH,
                        securityType = SecurityType.StrategyTm,
                    )
                )
            }
            is QuotesSearchEvent.ClickOnExpandType -> {
                // Only reduces state; no search is started.
                updateState(EventStateReducer(viewEvent, 28))
            }
        }
    }

    fun searchQuotes(searchString: String, fromInput : Boolean) {
        searchJob?.cancel()
        // Launching a new job right after cancelling the old one is what lets a later query
        // replace an earlier one.
        searchJob = launchCoroutine(ViewModelErrorConsumer(this, 16)) {
            searchQuotesCoroutine(fromInput, this@QuotesSearchViewModel, searchString)
        }
    }

    override fun perform(event: QuotesSearchEvent) {
        handleViewEvent(event)
    }

    companion object {
        /**
         * Wait applied through DelayHelper.delay before a typed query is stored and searched.
         */
        const val SEARCH_STRING_CHANGE_DELAY: Long = 1000
    }
}
