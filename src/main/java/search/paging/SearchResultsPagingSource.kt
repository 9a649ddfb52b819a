/*
 * Loads search results page by page for Paging, using zero-based page numbers as keys and asking
 * request for loadSize items per page. Loading only moves forward: prevKey is always null, and
 * nextKey is the current page plus one while the response reports more. Any failure, including an
 * empty page, notifies onException with the page index and returns a mapped LoadResult.Error
 * instead of throwing.
 */
package search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import app.calvanor.DispatchLambda
import app.search2.SearchByCategoryPageLambda

/**
 * PagingSource результатов поиска, загружающий страницы через [request].
 */
internal class SearchResultsPagingSource(
    private val request: SearchByCategoryPageLambda,
    private val coreExceptionMapper: CoreExceptionMapper,
    private val onException: DispatchLambda,
) : PagingSource<Int, SearchBalanceDomainModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchBalanceDomainModel> {
        // A null key means the initial load, which starts at page 0.
        val pageIndex = params.key ?: 0

        return try {
            val response = request(pageIndex, params.loadSize)
            // An empty page is treated as a failure, so it goes through the catch block and
            // surfaces as an error, not as an empty page.
            if (response.content.isEmpty()) {
                throw IllegalStateException("Paging items are null")
            }

            val nextKey = if (response.hasMore) {
                pageIndex + 1
            } else {
                null
            }

            LoadResult.Page(
                data = response.content,
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (error: Throwable) {
            onException(pageIndex)
            LoadResult.Error(coreExceptionMapper.mapException(error))
        }
    }

    /**
     * Returning null makes every refresh restart from page 0, not from the page the user was
     * viewing.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchBalanceDomainModel>): Int? = null
}
