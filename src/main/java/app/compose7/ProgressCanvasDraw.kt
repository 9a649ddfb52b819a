/*
 * Draws a rectangle over the whole draw scope in the colour packed in color, with the alpha read
 * from alphaState and clamped to the 0 to 1 range.
 */
package app.compose7

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.ranges.coerceIn

class ProgressCanvasDraw(
    private val color: Long,
    private val alphaState: State<Float>,
    private val mode: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (this.mode) {
            0 -> {
                // Clamping keeps out-of-range state values usable as alpha: 1.3 draws fully opaque
                // and -0.2 draws nothing.
                scope.drawRect(color = Color(color.toULong()), alpha = alphaState.value.coerceIn(0.0f, 1.0f))
            }

            1 -> {
                scope.drawRect(color = Color(color.toULong()), alpha = alphaState.value.coerceIn(0.0f, 1.0f))
            }

            else -> {
                scope.drawRect(color = Color(color.toULong()), alpha = alphaState.value.coerceIn(0.0f, 1.0f))
            }
        }
    }
}
