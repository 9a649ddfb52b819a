/*
 * Feeds nested scroll and fling events into a FlingScrollState. Drags from user input go to
 * consumeScroll: upward ones before the child sees them, and any leftover after it. Flings make
 * the state settle by animating to its targetValue with its animationSpec.
 */
package app.scroll.fling

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.compose7.FlingScrollState

class FlingNestedScrollConnection(
    val scrollState: FlingScrollState,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Negative y is an upward drag, so the state shrinks its offset first. The x component is
        // never consumed.
        return if (available.y < 0 && source == NestedScrollSource.UserInput) {
            Offset(x = 0f, y = scrollState.consumeScroll(available.y))
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Leftover delta in either direction goes back to the state. Deltas from other sources
        // pass through untouched.
        return if (source == NestedScrollSource.UserInput) {
            Offset(x = 0f, y = scrollState.consumeScroll(available.y))
        } else {
            Offset.Zero
        }
    }

    // Only an upward fling while the state is offset is consumed
    override suspend fun onPreFling(available: Velocity): Velocity {
        return if (available.y < 0f && scrollState.offset.value > 0f) {
            scrollState.animateTo(scrollState.targetValue(), scrollState.animationSpec)
            available
        } else {
            Velocity.Zero
        }
    }

    /**
     * Every fling ends by settling the state, and all of the remaining velocity is reported as
     * consumed.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        scrollState.animateTo(scrollState.targetValue(), scrollState.animationSpec)
        return available
    }

}
