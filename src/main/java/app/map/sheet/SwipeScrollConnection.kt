/*
 * Routes the vertical part of nested scrolls and flings into a sheet state chosen by kind, casting
 * target to SheetSwipeState for kind 0 and to SheetDragState otherwise. Before a child scrolls,
 * only upward user drags are handed to the sheet. After the child scrolls, leftover user drag is
 * handed over. Upward flings go to the sheet first while it sits above minBound, and any velocity
 * the child leaves is flung by the sheet afterwards. Horizontal movement is never consumed.
 */
package app.map.sheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import sheetdrag.SheetDragState

// kind 0 wraps a SheetSwipeState, any other kind wraps a SheetDragState.
class SwipeScrollConnection(
    val target: Any,
    val kind: Int,
) : NestedScrollConnection {

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        // The sheet flings with whatever velocity the child left, and all of it is reported
        // consumed, so nothing passes further up.
        val velocity = available.y
        when (kind) {
            0 -> (target as SheetSwipeState).fling(velocity)
            else -> (target as SheetDragState).fling(velocity)
        }
        return available
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Leftover scroll from any source other than user input, such as a fling's animation, is
        // reported as unconsumed and leaves the sheet still.
        return if (source == NestedScrollSource.UserInput) {
            val consumedY = when (kind) {
                0 -> (target as SheetSwipeState).drag(available.y)
                else -> (target as SheetDragState).drag(available.y)
            }
            // The amount drag reports becomes the consumed y, so the parent sees only the part the
            // sheet actually used.
            Offset(0f, consumedY)
        } else {
            Offset.Zero
        }
    }

    /**
     * Returning available claims the whole fling for the sheet; Velocity.Zero leaves the fling to
     * the child.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return when (kind) {
            0 -> {
                val state = target as SheetSwipeState
                val velocity = available.y
                // Only upward flings are taken while the sheet is above its lowest bound.
                if (velocity < 0f && ((state.offsetState as androidx.compose.runtime.State<*>).value as Number).toFloat() > state.minBound) {
                    state.fling(velocity)
                    available
                } else {
                    Velocity.Zero
                }
            }
            else -> {
                val state = target as SheetDragState
                val velocity = available.y
                // offsetState must be a State holding a Number, or these casts throw at fling
                // time; the test mirrors the kind 0 branch.
                if (velocity < 0f && ((state.offsetState as androidx.compose.runtime.State<*>).value as Number).toFloat() > state.minBound) {
                    state.fling(velocity)
                    available
                } else {
                    Velocity.Zero
                }
            }
        }
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val delta = available.y
        val consumed =
            if (delta < 0f && source == NestedScrollSource.UserInput) {
                val consumedY = when (kind) {
                    0 -> (target as SheetSwipeState).drag(delta)
                    else -> (target as SheetDragState).drag(delta)
                }
                Offset(0f, consumedY)
            } else {
                Offset.Zero
            }
        return consumed
    }
}
