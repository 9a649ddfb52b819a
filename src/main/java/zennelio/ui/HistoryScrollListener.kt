/*
 * Asks the history view model for the next page once the list stops scrolling at its bottom.
 */
package zennelio.ui

import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.zennelio.presentation.model.list.HistoryListEvent
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryFragment

class HistoryScrollListener(private val fragment: HistoryFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        with(fragment) {
            // canScrollVertically(1) is false once the list cannot move further down. Requiring
            // SCROLL_STATE_IDLE makes the request fire when scrolling settles there, not during a
            // drag or fling.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                viewModel.perform(HistoryListEvent.GetNextList)
            }
        }
    }
}
