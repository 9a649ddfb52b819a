/*
 * Acts as a function object that takes LayoutCoordinates, so an instance can be passed wherever a
 * (LayoutCoordinates) -> Unit callback is expected. It stores results in Compose state holders, so
 * code that reads intValue or floatValue is invalidated when the measured height or position
 * changes.
 */
package app.compose.wrappers2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * On each layout pass, writes the node's height in pixels to sizeState and the y from
 * coordinates.localToRoot(Offset.Zero) to offsetState.
 */
internal class SizeMeasureCallback(
    private val sizeState: MutableIntState,
    private val offsetState: MutableFloatState,
    private val kind: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            0, 1 -> {
                val size = coordinates.size
                sizeState.intValue = size.height
                // localToRoot(Offset.Zero) maps the node's own top-left corner into root
                // coordinates, so y is the node's distance from the top of the root layout in
                // pixels.
                val top = coordinates.localToRoot(Offset.Zero).y
                offsetState.floatValue = top
                return
            }
            else -> {
                val size = coordinates.size
                sizeState.intValue = size.height
                val top = coordinates.localToRoot(Offset.Zero).y
                offsetState.floatValue = top
                return
            }
        }
    }
}
