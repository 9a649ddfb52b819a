/*
 * Shifts a list item through its graphics layer. It writes the offset to translationY for vertical
 * lists and translationX for horizontal ones, so only the transform changes, not the item's
 * layout.
 */
package reorder

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.coroutines3.Orientation

class ItemOffsetLayer(
    val state: ReorderState,
    val mode: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        // Mode 0 follows the live drag offset, any other mode the animated offset.
        when (mode) {
            0 -> when (state.orientation) {
                // computeDragOffset returns 0 when the dragged item is not visible, so no shift is
                // applied then.
                Orientation.Vertical -> scope.translationY = state.computeDragOffset()
                Orientation.Horizontal -> scope.translationX = state.computeDragOffset()
            }

            else -> when (state.orientation) {
                Orientation.Vertical -> scope.translationY = state.offsetAnimatable.value
                Orientation.Horizontal -> scope.translationX = state.offsetAnimatable.value
            }
        }
    }
}
