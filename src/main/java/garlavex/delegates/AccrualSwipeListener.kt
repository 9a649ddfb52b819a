/*
 * Keeps AccrualsDelegate's shared open-row state in step with one row's swipe layout. Opening
 * records the layout and its adapter position, and a swipe ending closed clears both. Starting to
 * swipe a different row closes the open one and records nothing.
 */
package garlavex.delegates

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.ui.view.UiSwipeLayout

internal class AccrualSwipeListener(
    private val delegate: AccrualsDelegate,
    private val holder: BindingViewHolder<*>,
) : UiSwipeLayout.OnSwipeListener {
    override fun onOpened(swipeView: UiSwipeLayout?) {
        delegate.openSwipeLayout = swipeView
        delegate.openPosition = holder.bindingAdapterPosition
    }

    override fun onSwipeEnd(closed: Boolean) {
        if (closed) {
            delegate.openSwipeLayout = null
            delegate.openPosition = -1
        }
    }

    override fun onSwipeStarted(swipeView: UiSwipeLayout?) {
        if (delegate.openSwipeLayout != null) {
            if (swipeView != delegate.openSwipeLayout) {
                delegate.openSwipeLayout!!.close()
                return
            }
            // Reached only when the open row itself is swiped again, so its position is recorded
            // anew.
            delegate.openSwipeLayout = null
            delegate.openPosition = -1
            delegate.openPosition = holder.bindingAdapterPosition
        }
    }
}
