/*
 * Reports scrolling of a transaction list. Scroll state changes drive the fragment's shared
 * refreshingFlow, and each scroll sends the visible item range to the view model.
 */
package app.transactionhistory.actions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment

class TransactionListScrollListener(
    private val packageAlias: TransactionListFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val refreshingFlow = packageAlias.refreshingFlow
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging sets the flow true and idle sets it false; the settling state changes nothing,
        // so the flag stays true through a fling until the list stops.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            refreshingFlow.value = true
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            refreshingFlow.value = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Other layout managers send no event; the positions may be RecyclerView.NO_POSITION (-1)
        // when no item is visible.
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (manager != null) {
            packageAlias.viewModel.perform(TransactionListEvent.ListScrolledEvent(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()))
        }
    }
}
