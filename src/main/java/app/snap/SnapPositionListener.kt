/*
 * Listens to RecyclerView scrolling and reports the adapter position of the view the SnapHelper
 * would snap to. In NOTIFY_ON_SCROLL mode it checks on every scroll step; in
 * NOTIFY_ON_SCROLL_STATE_IDLE mode it checks only when scrolling stops. The callback fires only
 * when that position differs from the last one reported.
 */
package app.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ui.lambda2.DispatchingLambda

internal class SnapPositionListener(
    private val snapHelper: SnapHelper,
    private val behavior: ScrollNotifyMode,
    private val onSnapPositionChanged: DispatchingLambda
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so a first check that finds no snap view reports nothing.
     */
    private var snappedPosition = RecyclerView.NO_POSITION

    private fun dispatchSnapPosition(view: RecyclerView) {
        val manager = view.layoutManager
        // A missing layout manager or no snap view both give NO_POSITION, which is reported once
        // if a real position was reported before.
        val snapPosition = manager
            ?.let { layoutManager ->
                snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition)
            }
            ?: RecyclerView.NO_POSITION
        // The stored value changes only after the callback runs, so the callback still sees the
        // old value in snappedPosition.
        if (snapPosition != snappedPosition) {
            onSnapPositionChanged(snapPosition)
            snappedPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (behavior == ScrollNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            dispatchSnapPosition(recyclerView)
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        if (behavior == ScrollNotifyMode.NOTIFY_ON_SCROLL) {
            dispatchSnapPosition(recyclerView)
        }
    }
}
