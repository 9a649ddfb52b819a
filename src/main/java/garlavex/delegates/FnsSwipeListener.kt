/*
 * Keeps FnsAccrualsDelegate's shared open-row state in step with one row's swipe layout. Opening
 * records the layout and its position in lastTitleResId, and a swipe ending closed resets them to
 * null and NO_POSITION. Swiping another row while one is open closes that one and records nothing.
 */
package garlavex.delegates

import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.ui.view.UiSwipeLayout

internal class FnsSwipeListener(
    private val delegate: FnsAccrualsDelegate,
    private val holder: BindingViewHolder<*>,
) : UiSwipeLayout.OnSwipeListener {
    override fun onOpened(swipeView: UiSwipeLayout?) {
        delegate.swipeLayout = swipeView
        delegate.lastTitleResId = holder.bindingAdapterPosition
    }

    override fun onSwipeEnd(closed: Boolean) {
        if (closed) {
            delegate.swipeLayout = null
            delegate.lastTitleResId = RecyclerView.NO_POSITION
        }
    }

    override fun onSwipeStarted(swipeView: UiSwipeLayout?) {
        if (delegate.swipeLayout != null) {
            if (swipeView != delegate.swipeLayout) {
                delegate.swipeLayout!!.close()
                return
            }
            delegate.swipeLayout = null
            delegate.lastTitleResId = RecyclerView.NO_POSITION
            delegate.lastTitleResId = holder.bindingAdapterPosition
        }
    }
}
