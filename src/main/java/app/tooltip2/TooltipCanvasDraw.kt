/*
 * Fills one path with style.backgroundColor: a rounded rectangle the size of the current content,
 * plus the arrow path from scope.
 */
package app.tooltip2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.geometry.createRoundRect
import app.swipe.math.UnsignedInt
import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaTooltipScope
import androidx.compose.ui.graphics.Path

class TooltipCanvasDraw(
    val scope: ViennaTooltipScope,
    val tooltipSize: Long,
    val arrowOffset: Float,
    val contentSize: State<UnsignedInt>,
    val cornerRadius: Float,
    val style: ViennaTooltipStyle,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The constructor's tooltipSize goes in as the packed arrow size, and arrowOffset goes in
        // as arrowSize.
        val tooltipPath = scope.createTooltipShape(
            arrowSize = arrowOffset,
            canvasSize = drawScope.s0(),
            tooltipSize = drawScope.b(),
            arrowSizePacked = tooltipSize,
        )
        // The content size is read from State at draw time. Its halves are integers converted by
        // value, not float bits, so a high half of 300 gives a width of 300f.
        val contentSizeValue = contentSize.value.value
        // Same radius packed for both axes
        val radiusBits = cornerRadius.toRawBits().toLong()
        // Masking the low half stops the sign extension from toLong on a negative radius from
        // filling the high half.
        val rect = createRoundRect(
            (radiusBits shl 32) or (radiusBits and 0xFFFFFFFFL),
            0f,
            0f,
            (contentSizeValue shr 32).toInt().toFloat(),
            (contentSizeValue and 0xFFFFFFFFL).toInt().toFloat(),
        )
        val path = Path().apply {
            addRoundRect(rect)
            addPath(tooltipPath)
        }
        drawScope.drawPath(path, style.backgroundColor)
    }
}
