/*
 * Pages operations by item index: each key is the start offset passed, with the load size, to the
 * page loader.
 */
package paging.source

import androidx.paging.PagingState
import app.chart.state.ErrorConsumerAdapter
import strategy.details.data.OperationsPageLoader

internal class KeyedPageSource(
    private val loadNextPage: OperationsPageLoader,
    exceptionConsumer: ErrorConsumerAdapter,
) : BasePagingSource<Any>(exceptionConsumer) {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                val pageSize = page.data.size
                when {
                    // With prevKey 20 and 20 items, the refresh key is 40, which is the page's own
                    // start.
                    page.prevKey != null -> page.prevKey!! + pageSize
                    page.nextKey != null -> page.nextKey!! - pageSize
                    else -> null
                }
            }
        }
    }

    override suspend fun loadPage(
        params: LoadParams<Int>,
    ): LoadResult<Int, Any> {
        // The first load has no key and starts at index 0.
        val startFromIndex = params.key ?: 0
        val loadSize = params.loadSize
        val pageOperations = loadNextPage(
            startFromIndex,
            loadSize,
        )

        val nextKey = when {
            // A page shorter than the requested size means there is no more data, so paging ends.
            pageOperations.size < loadSize -> null
            else -> startFromIndex + loadSize
        }

        // From key 40 with loadSize 20, prevKey is 20; from key 20 the result is 0, so prevKey is
        // null.
        val prevKey = (startFromIndex - loadSize).takeIf { it > 0 }

        return LoadResult.Page(
            data = pageOperations,
            prevKey = prevKey,
            nextKey = nextKey,
        )
    }
}
