/*
 * Positions the arrow of a tooltip that sits above or below its anchor. The arrow is centred on
 * anchorSize minus gap, clamped inside the tooltip width read from tooltipSize, and drawn by
 * createIconPath.
 */
package app.tooltip2

import androidx.compose.ui.graphics.Path
import app.layout.createIconPath
import app.ui.lambda3.VerticalPlacement
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaEmbeddedTooltipScope

class EmbeddedTooltipScopeImpl(
    val anchorSize: Float,
    val position: VerticalPlacement,
    val gap: Float,
) : ViennaEmbeddedTooltipScope {

    override fun createTooltipShape(
        arrowSize: Float,
        canvasSize: Long,
        tooltipSize: Long,
        arrowSizePacked: Long,
    ): Path {
        val canvasWidth = Float.fromBits((tooltipSize shr 32).toInt())
        val tooltipHeight = Float.fromBits((tooltipSize and 0xFFFFFFFFL).toInt())

        // Top puts the arrow on the bottom edge (y = height) with direction 1, and Bottom puts it
        // on y = 0 with -1.
        val baseY: Float = when (position) {
            VerticalPlacement.Top -> tooltipHeight
            VerticalPlacement.Bottom -> 0f
        }

        val direction = when (position) {
            VerticalPlacement.Top -> 1
            VerticalPlacement.Bottom -> -1
        }

        val centerAlignedX = anchorSize - gap
        val arrowWidthPacked = (arrowSizePacked shr 32).toInt()
        val arrowWidth = Float.fromBits(arrowWidthPacked)
        val minLeft = arrowSize
        // coerceAtLeast keeps the range for coerceIn non-empty, so coerceIn cannot throw. For
        // example, width 200, arrowSize 8, arrowWidth 16, anchorSize 50 and gap 10 give a left of
        // 32 within 8..176.
        val maxRight = (canvasWidth - arrowSize - arrowWidth).coerceAtLeast(minLeft)
        val rawLeft = centerAlignedX - arrowWidth / 2f
        val clampedLeft = rawLeft.coerceIn(minLeft, maxRight)
        return createIconPath(
            startX = clampedLeft,
            startY = baseY,
            direction = direction,
            sizePacked = arrowSizePacked
        )
    }
}
