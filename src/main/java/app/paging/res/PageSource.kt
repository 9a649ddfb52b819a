/*
 * Loads pages through the supplied `load` function and drops items whose id was already returned
 * since the last load of page 0. Paging only goes forward. The next key advances by the number of
 * `pageSize` chunks just loaded. Failures become `LoadResult.Error`, and only Exceptions are also
 * passed to `exceptionHandler`.
 */
package app.paging.res

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.telvoro.paging.Page
import ru.telvoro.paging.PageItem

class PageSource(
    val pageSize: Int,
    private val load: suspend ((pageIndex: Int, pageSize: Int) -> Page),
    private val exceptionHandler: (e: Exception) -> Unit,
) : PagingSource<Int, PageItem>() {

    /**
     * Shared across calls; loads starting at page 0 reset it.
     */
    private val loadedIds = LinkedHashSet<Long>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PageItem> {
        val pageIndex = params.key ?: 0
        val pageSize = params.loadSize

        if (pageIndex == 0) {
            loadedIds.clear()
        }

        return try {
            val response = load(pageIndex, pageSize)

            // `add` returns false for an id already seen, which filters out duplicates, including
            // repeats within one response.
            val uniqueElements = response.content.filter { item ->
                loadedIds.add(item.id)
            }

            val nextPageIndex =
                if (uniqueElements.isEmpty() || response.content.size != pageSize) {
                    null
                } else {
                    // With `pageSize` 20 and a load size of 60, the next key is 0 + 60/20 = 3. A
                    // following load of 20 then moves it to 4.
                    pageIndex + pageSize / this.pageSize
                }

            LoadResult.Page(
                data = uniqueElements,
                prevKey = null,
                nextKey = nextPageIndex
            )
        } catch (e: Throwable) {
            // Non-Exception Throwables such as Errors still produce `LoadResult.Error` but skip
            // the handler.
            if (e is Exception) {
                exceptionHandler(e)
            }
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PageItem>): Int? {
        return null
    }
}
