/*
 * Requests the next page from onScrolled when the last laid-out item reaches the end of a list
 * holding 10 or more items. The loading and endReached flags are public and are never cleared
 * here, so the owner must reset loading after each page arrives and set endReached to stop further
 * requests.
 */
package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onLoadMore: (page: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    var loading: Boolean = false
    var page: Int = 0
    var endReached: Boolean = false
    private var loadMoreEnabled = true

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
        // Resets the page counter but leaves loading and endReached as they are.
        page = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        if (!loading && !endReached) {
            if (loadMoreEnabled) {
                // Only page once the list holds at least 10 items
                if (firstVisibleItem + visibleItemCount >= totalItemCount &&
                    visibleItemCount >= 0 &&
                    totalItemCount >= 10
                ) {
                    loading = true
                    page++
                    onLoadMore(page)
                }
            }
        }
    }

}
