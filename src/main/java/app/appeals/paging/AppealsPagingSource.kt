/*
 * Loads appeals for the Paging library one page at a time, passing the page index and load size to
 * the injected request and returning a forward-only page; any failure, including an empty page,
 * goes through the core exception mapper and comes back as an error result.
 */
package app.appeals.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import appeals.data.repo.LoadAppealsPage
import ru.telvoro.appeals.infrastructure.NotFoundAppealsException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

internal class AppealsPagingSource(
    private val request: LoadAppealsPage,
    private val coreExceptionMapper: CoreExceptionMapper
): PagingSource<Int, Appeal>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Appeal> = try {
        // A missing key, as on the first load, means page 0, so with hasMore true the next key
        // becomes 1; with hasMore false there is no next page.
        val page = params.key ?: 0
        val size = params.loadSize
        val response = request(page, size)
        val next = if (response.hasMore) page + 1 else null

        // Throwing here sends an empty page to the catch below, so it becomes an Error result even
        // when hasMore is true.
        if (response.content.isEmpty()) throw NotFoundAppealsException

        LoadResult.Page(
            data = response.content,
            prevKey = null,
            nextKey = next
        )
    } catch (e: Throwable) {
        LoadResult.Error(coreExceptionMapper.mapException(e))
    }

    override fun getRefreshKey(state: PagingState<Int, Appeal>): Int? = null
}
