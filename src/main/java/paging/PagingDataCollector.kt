/*
 * Hands PagingData to the adapter's differ: it increments the differ's counter, then schedules a
 * suspend lambda carrying the data through the refresher's b(0, ...).
 */
package paging

import androidx.paging.PagingData
import app.actions2.MultiActionSuspendLambda
import app.ui.adapter.CompositeDelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter

class PagingDataCollector(private val adapter: CompositeDelegateAdapter) {
    suspend fun collect(pagingData: PagingData<DelegateAdapter.ItemType>) {
        val differ = adapter.itemAdapter.b_3
        differ.h.incrementAndGet()
        val cardRefresher = differ.g
        cardRefresher.h.b(
            0,
            MultiActionSuspendLambda(
                cardRefresher,
                pagingData,
                null,
                2
            )
        )
    }
}
