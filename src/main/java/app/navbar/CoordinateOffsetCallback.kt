/*
 * Layout callback that reads the y of p1.i(), adds a fixed padding and offset, and passes the sum
 * to the callback. Overload resolution on the Float/Int argument order picks the constructor, and
 * that choice only sets the order of the two additions.
 */
package app.navbar

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.i

internal class CoordinateOffsetCallback : (LayoutCoordinates) -> Unit {

    // Selects the order in which padding and offset are added to the position
    private val mode: Int
    private val callback: (Float) -> Unit
    private val padding: Float
    private val offset: Int

    constructor(callback: (Float) -> Unit, padding: Float, offset: Int) {
        mode = 0
        this.callback = callback
        this.padding = padding
        this.offset = offset
    }

    constructor(callback: (Float) -> Unit, offset: Int, padding: Float) {
        mode = 1
        this.callback = callback
        this.offset = offset
        this.padding = padding
    }

    override fun invoke(p1: LayoutCoordinates) {
        val position = p1.i().y
        when (mode) {
            // For example, y 100, padding 8.5 and offset 4 give 112.5 in either mode, because the
            // Int offset is converted to Float when it is added.
            0 -> callback.invoke(position + padding + offset)
            else -> callback.invoke(position + offset + padding)
        }
    }
}
