/*
 * Builds a modifier chain during composition that offsets content by the clamped swipe offset,
 * makes it vertically swipeable between the given anchors, and attaches a nested scroll connection
 * driven by the same swipe state. Both the offset lambda and the connection are remembered across
 * recompositions.
 */
package app.scroll.fling

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.compose7.swipeable
import app.coroutines3.Orientation

/**
 * Modifier factory that offsets the content by the swipe state's offset, clamped to
 * [flingCanvasMinOffset]..[flingCanvasMaxOffset], makes it vertically swipeable and
 * attaches a [NestedFlingConnection].
 */
class NestedScrollModifierFactory(
    val state: SheetStateHolder,
    val flingCanvasMinOffset: Int,
    val flingCanvasMaxOffset: Int,
    val anchors: Map<Float, Any>
) : Function3<Modifier, Composer, Int, Modifier> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-2088924309)
        val state = this.state
        // Remembered offset lambda, recreated when the state or the bounds change
        val invalid = composer.changed(state) or
            composer.changed(flingCanvasMinOffset) or
            composer.changed(flingCanvasMaxOffset)
        var clampedOffset = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        if (invalid || clampedOffset === androidx.compose.runtime.Composer.Empty) {
            clampedOffset = ActionLambda(state, flingCanvasMinOffset, flingCanvasMaxOffset, 0)
            composer.updateRememberedValue(clampedOffset)
        }
        // The typeId 0 ActionLambda serves as the Density receiver lambda.
        val offsetModifier = modifier.offset(clampedOffset as Density.() -> IntOffset)
        val swipeModifier = offsetModifier.swipeable(state.swipeState, anchors, Orientation.Vertical)
        val swipeState = state.swipeState
        val stateChanged = composer.changed(swipeState)
        var connection = composer.rememberedValue()
        // A new connection is made only when the swipe state instance changes.
        if (stateChanged || connection === androidx.compose.runtime.Composer.Empty) {
            connection = NestedFlingConnection(swipeState)
            composer.updateRememberedValue(connection)
        }
        val result = swipeModifier.nestedScroll(connection as NestedFlingConnection, null)
        composer.endReplaceGroup()
        return result
    }
}
