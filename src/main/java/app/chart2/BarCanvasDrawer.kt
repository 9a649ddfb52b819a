/*
 * Draws one chart bar onto a Compose canvas as its draw callback: a rounded rectangle whose height
 * and color come from animated State objects, plus a thin vertical marker above it when the bar is
 * selected. All State values are read inside invoke, while drawing, so each animation frame
 * redraws through the same instance without building a new one.
 */
package app.chart2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel

class BarCanvasDrawer(
    val style: ChartBarStyleModel,
    val isSelected: Boolean,
    val volume: Int,
    val barHeight: State<Dp>,
    val colorAnimation: State<Color>,
    val heightAnimation: State<Dp>,
    val selectedColor: State<Color>
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.center.x
        val maxHeight = style.maxHeight
        with(scope) {
            // The bar grows from the bottom of the canvas up to its animated height.
            val top = (maxHeight - barHeight.value.value).dp.toPx()
            val cornerRadius = 8.dp.toPx()
            val color = colorAnimation.value
            val barHeightPx = barHeight.value.toPx()
            drawRoundRect(
                color = color,
                topLeft = Offset(0.0f, top),
                size = Size(size.width, barHeightPx),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )
            // A bar already at maxHeight leaves no gap above it, so no marker is drawn.
            if (isSelected && volume != style.maxHeight) {
                // Vertical marker from the top of the canvas down to the animated offset.
                val centerX = size.center.x
                // heightAnimation moves toward maxHeight minus volume when selected, so the line
                // runs from the top edge down to where the fully grown bar starts.
                val lineEnd = heightAnimation.value.toPx()
                drawLine(
                    color = selectedColor.value,
                    start = Offset(centerX, lineEnd),
                    end = Offset(centerX, 0.0f),
                    strokeWidth = 1.dp.toPx()
                )
            }
        }
    }
}
