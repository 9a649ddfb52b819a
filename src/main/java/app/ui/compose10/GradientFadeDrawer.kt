/*
 * Supplies a drawing function for a Compose content draw scope, built from gradient color stops,
 * an offset in pixels and an integer mode, that paints one gradient-filled rectangle starting
 * above the layout bounds.
 */
package app.ui.compose10

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.Brush

// Draws a vertical gradient ending at the top edge of the content, then the content itself.
class GradientFadeDrawer(
    private val pairs: Array<Pair<Float, Color>>,
    private val gradientOffset: Float,
    private val mode: Int,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope): Unit = when (mode) {
        0 -> with(scope) {
            // With no size given, drawRect fills from topLeft to the far corner, so with
            // gradientOffset 16 the rect spans y -16 to the bottom; the gradient covers -16..0,
            // and the clamped last stop fills the rest.
            drawRect(
                brush = Brush.verticalGradient(
                    *pairs,
                    startY = -gradientOffset,
                    endY = 0f
                ),
                topLeft = Offset(0f, -gradientOffset)
            )
            // Drawn last so the content sits on top of the gradient.
            drawContent()
        }
        else -> with(scope) {
            drawRect(
                brush = Brush.verticalGradient(
                    *pairs,
                    startY = -gradientOffset,
                    endY = 0f
                ),
                topLeft = Offset(0f, -gradientOffset)
            )
            drawContent()
        }
    }
}
