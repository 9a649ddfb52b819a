package app.scroll.fling

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.compose7.FlingScrollState

/**
 * A nested scroll connection that lets the [FlingScrollState] consume upward drags before
 * the child and leftover drags after it, and settles the state on fling.
 */
class NestedFlingConnection(
    val tokenFrame: FlingScrollState
) : NestedScrollConnection {

    /**
     * Animates the state to its target and reports the whole available velocity as consumed.
     */
    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val target = tokenFrame.targetValue()
        tokenFrame.animateTo(target, tokenFrame.animationSpec)
        // The whole available velocity is reported as consumed, so no fling velocity is left over
        // for a parent.
        return available
    }

    /**
     * Passes the vertical leftover of a drag to the state.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = if (source == NestedScrollSource.Drag) {
        // Only drag leftovers move the state; leftovers from other sources are not consumed. x is
        // always reported as 0.
        Offset(0f, tokenFrame.performDrag(available.y))
    } else {
        Offset.Zero
    }

    /**
     * On an upward fling while the state is still offset, animates the state to its target
     * and consumes the whole velocity.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        // Negative y is an upward fling. Otherwise Velocity.Zero leaves the whole fling to the
        // child.
        return if (available.y < 0f && tokenFrame.offset.value > 0f) {
            tokenFrame.animateTo(tokenFrame.targetValue(), tokenFrame.animationSpec)
            available
        } else {
            Velocity.Zero
        }
    }

    /**
     * Lets the state consume upward drags before the child scrolls.
     */
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Upward drags reach the state first. Downward drags go to the child first and reach the
        // state only as leftover in onPostScroll.
        return if (available.y < 0f && source == NestedScrollSource.Drag) {
            Offset(0f, tokenFrame.performDrag(available.y))
        } else {
            Offset.Zero
        }
    }
}
