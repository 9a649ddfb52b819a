/*
 * Pages operations by numeric offset: the key is a page's offset, each load asks loadNextPage for
 * loadSize items from it, and full pages advance the key by that size.
 */
package strategy.details.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import chart.ExceptionAwarePager
import app.chart.state.ErrorConsumerAdapter

class NextPagePagingSource(
    private val loadNextPage: OperationsPageLoader,
    exceptionConsumer: ErrorConsumerAdapter
) : ExceptionAwarePager<Any>(exceptionConsumer) {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val pageWithAnchor = state.closestPageToPosition(anchorPosition)
            val loadSize = pageWithAnchor?.data?.size ?: return@let null
            // Rebuilds the anchor page's own offset from a neighbouring key; for example, prevKey
            // 20 with 20 items gives 40.
            pageWithAnchor.prevKey?.plus(loadSize) ?: pageWithAnchor.nextKey?.minus(loadSize)
        }
    }

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult.Page<Int, Any> {
        val offset = params.key ?: 0
        val limit = params.loadSize
        val operations = loadNextPage(offset, limit)
        return PagingSource.LoadResult.Page(
            data = operations,
            prevKey = (offset - limit).takeIf { it > 0 },
            nextKey = if (operations.size < limit) {
                // A page shorter than limit is taken as the end, so no further page is requested.
                null
            } else {
                offset + limit
            }
        )
    }
}
