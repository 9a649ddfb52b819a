/*
 * Fills the draw area with the colour held in a Compose State. The colour is read on every draw,
 * so a colour change redraws without a new instance. Index 2 or 22 gets 4dp rounded corners; any
 * other index gets a plain rectangle.
 */
package obretix

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// The index selects which background this instance draws.
class DrawBehindFunction(
    private val state: State<Color>,
    private val index: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (index) {
            2,
            22 -> {
                // Converts with the scope's density; at density 2.5 this gives 10px.
                val radius = with(scope) { 4.dp.toPx() }
                scope.drawRoundRect(
                    color = state.value,
                    cornerRadius = CornerRadius(radius, radius),
                )
            }

            else -> scope.drawRect(color = state.value)
        }
    }
}
