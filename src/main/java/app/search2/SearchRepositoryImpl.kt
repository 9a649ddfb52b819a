/*
 * Serves search data from the REST API through direct scenario, filter and recommendation calls, a
 * paged category feed and predictions. The category feed builds a new paging source on each
 * factory call, and each source wraps a new page lambda that calls back into this repository's
 * api. Predictions come from storage when they have buttons. Otherwise they are fetched in the
 * feature scope on the IO dispatcher, so a fetch that outlives the caller's timeout can still
 * store its result.
 */
package app.search2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.search.data.network.api.RestApi
import ru.telvoro.search.data.storage.SearchDataStorage
import ru.telvoro.search.domain.entity.ElementEntity
import ru.telvoro.search.domain.entity.PredictionsEntity
import ru.telvoro.search.domain.entity.ScenarioType
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.domain.entity.request.ScenarioRequestEntity
import ru.telvoro.search.domain.entity.request.ScenarioSearchRequestEntity
import ru.telvoro.search.domain.entity.request.SearchRequestEntity
import ru.telvoro.search.domain.repo.SearchRepository
import search.analytics.SearchAnalyticsTracker
import search.mapper.SearchResultsByCategoryPageMapper
import java.util.concurrent.CancellationException
import search.paging.SearchResultsPagingSource

internal class SearchRepositoryImpl(
    internal val api: RestApi,
    private val searchResultsByCategoryPageMapper: SearchResultsByCategoryPageMapper,
    private val coreExceptionMapper: CoreExceptionMapper,
    private val searchEventHandler: SearchAnalyticsTracker,
    private val searchDataStorage: SearchDataStorage,
    private val featureScope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : SearchRepository {

    override suspend fun search(query: String, scenarioType: ScenarioType): SearchResultsEntity {
        return api.getSearchResultsByScenario(
            ScenarioSearchRequestEntity(
                value = query,
                scenarioType = scenarioType
            )
        )
    }

    override fun observeResults(query: String, category: String): Flow<PagingData<ElementEntity>> {
        // History pages hold 50 items and other categories 25. Prefetch distance equals page size,
        // so the next page is requested once the user is within one page of the end of the loaded
        // items.
        val pageSize = if (category == "HISTORY") 50 else 25

        return Pager<Int, ElementEntity>(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize,
            ),
            initialKey = 0,
            pagingSourceFactory = {
                SearchResultsPagingSource(SearchByCategoryPageLambda(this, query, category)::invoke)
            }
        ).flow
    }

    override suspend fun saveRecentQuery(query: String) =
        api.getScenario(
            ScenarioRequestEntity(value = query)
        )

    override suspend fun submitRequest() =
        api.getRecommendations()

    // Returns cached predictions with buttons, otherwise loads them in the feature scope within the given time.
    override suspend fun getById(id: Long): PredictionsEntity? {
        val cached = searchDataStorage.getPredictions()
        // Cached predictions without buttons count as a miss and trigger a new fetch.
        if (cached != null && !cached.buttons.isNullOrEmpty()) {
            return cached
        }
        val dispatcher = dispatcherProvider.ioDispatcher
        val deferred = featureScope.async(dispatcher) {
            try {
                api.getPredictions().also {
                    // Only predictions with buttons are stored, which matches the cache check
                    // above.
                    if (it.buttons.isNotEmpty()) {
                        searchDataStorage.savePredictions(it)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        return try {
            // The timeout is id milliseconds and cancels only this await, not the async job in the
            // feature scope. With id 500 and a 2-second API call, this returns null after 500 ms,
            // and the call may later store predictions for the next caller.
            withTimeout(id) { deferred.await() }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun applyFilter(query: String) =
        api.getSearchResults(SearchRequestEntity(query = query))
}
