package strategy.details.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Paging source over a page loader called with (offset, limit), the offset counted in items. The
 * loader returns the list of the page (null counts as empty); a page shorter than the requested
 * size ends the list. Failures of the loader become [LoadResult.Error].
 */
class PagedToLazyAdapter<T : Any>(
    private val loadPage: suspend (Int, Int) -> Any?,
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        val limit = params.loadSize
        return try {
            @Suppress("UNCHECKED_CAST")
            val items = (loadPage(offset, limit) as List<T>?).orEmpty()
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.size < limit) null else offset + items.size,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // Refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
