package ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Hands vertical user-input scroll deltas and pre-fling velocity to the given callbacks.
 *
 * @param scrollTransform Converts the available vertical delta to the consumed vertical delta.
 * @param flingAction Called on pre-fling with the available vertical velocity; returns the consumed vertical velocity.
 * @param enabled When false, scroll callbacks consume nothing.
 */
class NestedFlingConnection(
    private val scrollTransform: (Float) -> Float,
    private val flingAction: suspend (Float) -> Float,
    private val enabled: Boolean
) : NestedScrollConnection {

    /**
     * Before the child scrolls, only negative vertical deltas from user input go to
     * scrollTransform. The horizontal delta is never consumed.
     */
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        if (enabled && source == NestedScrollSource.UserInput && available.y < 0) {
            Offset(0f, scrollTransform(available.y))
        } else {
            Offset.Zero
        }

    /**
     * After the child scrolls, only positive leftover vertical deltas go to scrollTransform.
     * Flings and other non-input sources pass through.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        if (enabled && source == NestedScrollSource.UserInput && available.y > 0) {
            Offset(0f, scrollTransform(available.y))
        } else {
            Offset.Zero
        }

    /**
     * Not gated by enabled. flingAction decides how much vertical velocity to take, and the
     * horizontal velocity is always left to the child.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val left = flingAction(available.y)
        return Velocity(0f, left)
    }
}
