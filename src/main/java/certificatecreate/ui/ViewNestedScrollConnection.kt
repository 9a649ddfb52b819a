/*
 * Connects Compose nested scrolling to View nested scrolling. Each Compose pre-scroll and
 * post-scroll is converted to View pixel offsets and sent through a NestedScrollingChildHelper
 * bound to the given view. Whatever the view's parents consume comes back as a Compose Offset. One
 * IntArray is reused and zeroed for every dispatch, so calls must not overlap.
 */
package certificatecreate.ui

import android.view.View

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

class ViewNestedScrollConnection(
    private val view: View
) : NestedScrollConnection {
    /**
     * Nested scrolling is enabled both on the helper and, in init, on the view itself, because the
     * helper ignores dispatches while it is disabled.
     */
    private val scrollHelper = NestedScrollingChildHelper(view).apply {
        isNestedScrollingEnabled = true
    }
    private val consumed = IntArray(2)

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // The array is cleared so that values from the previous dispatch do not leak into this
        // result.
        this.consumed.fill(0)
        // User input is dispatched as a touch scroll, everything else as a non-touch scroll
        val type = if (source == NestedScrollSource.UserInput) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH
        // The null argument is the offset-in-window array, which is not needed here.
        scrollHelper.dispatchNestedScroll(
            composeToViewOffset(consumed.x),
            composeToViewOffset(consumed.y),
            composeToViewOffset(available.x),
            composeToViewOffset(available.y),
            null,
            type,
            this.consumed,
        )
        return toOffset(this.consumed, available)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        consumed.fill(0)
        val type = if (source == NestedScrollSource.UserInput) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH
        scrollHelper.dispatchNestedPreScroll(
            composeToViewOffset(available.x),
            composeToViewOffset(available.y),
            consumed,
            null,
            type
        )
        return toOffset(consumed, available)
    }
}
