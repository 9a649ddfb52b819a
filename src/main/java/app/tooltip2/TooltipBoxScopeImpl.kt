/*
 * Supplies the shape of a box tooltip: shape returns the layout given at construction, and
 * createTooltipShape builds the pointer path from the side and pointer position in positions. Top
 * and Bottom delegate to createIconPath with a horizontal start. Every other side builds the path
 * inline, with a vertical start chosen by the same First, Middle and Last rules.
 */
package app.tooltip2

import androidx.compose.ui.graphics.Path
import app.layout.createIconPath
import app.swipe.math.FloatUtils
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaTooltipBoxScope

class TooltipBoxScopeImpl(
    val layout: FloatUtils,
    val positions: ViennaTooltipBoxPositions,
) : ViennaTooltipBoxScope {

    override val shape: FloatUtils
        get() = layout

    override fun createTooltipShape(
        arrowSize: Float,
        canvasSize: Long,
        tooltipSize: Long,
        arrowSizePacked: Long,
    ): Path {
        val side = positions.tooltipPosition
        val pointer = positions.pointerPosition

        return when (side) {
            Side.Top, Side.Bottom -> {
                val baseY = if (side == Side.Top) Float.fromBits((tooltipSize and 0xFFFFFFFFL).toInt()) else 0f
                val direction = if (side == Side.Top) 1 else -1

                // Packed sizes hold the width in the high 32 bits and the height in the low 32
                // bits. Last with width 200, arrowSize 8 and arrow width 16 starts at 176. In
                // Middle the division binds first, so only half the arrow width is subtracted from
                // the canvasSize width.
                val desiredLeft = when (pointer) {
                    ItemPosition.First -> arrowSize
                    ItemPosition.Middle -> Float.fromBits((canvasSize shr 32).toInt()) - Float.fromBits((arrowSizePacked shr 32).toInt()) / 2f
                    ItemPosition.Last -> Float.fromBits((tooltipSize shr 32).toInt()) - arrowSize - Float.fromBits((arrowSizePacked shr 32).toInt())
                }

                createIconPath(
                    startX = desiredLeft,
                    startY = baseY,
                    direction = direction,
                    sizePacked = arrowSizePacked
                )
            }
            else -> {
                // Right puts the base on x = 0 with the tip at negative x. Left and any other side
                // put the base on the right edge with the tip beyond it.
                val baseX = if (side == Side.Right) 0f else Float.fromBits((tooltipSize shr 32).toInt())
                val direction = if (side == Side.Right) -1 else 1

                val desiredTop = when (pointer) {
                    ItemPosition.First -> arrowSize
                    ItemPosition.Middle -> Float.fromBits((canvasSize and 0xFFFFFFFFL).toInt()) - Float.fromBits((arrowSizePacked shr 32).toInt()) / 2f
                    ItemPosition.Last -> Float.fromBits((tooltipSize and 0xFFFFFFFFL).toInt()) - arrowSize - Float.fromBits((arrowSizePacked shr 32).toInt())
                }

                // Horizontal pointer: two cubic curves from the edge out to the tip and back
                val arrowHeight = Float.fromBits((arrowSizePacked shr 32).toInt())
                val arrowWidth = Float.fromBits((arrowSizePacked and 0xFFFFFFFFL).toInt()) * direction
                val halfHeight = arrowHeight / 2f
                val edgeX = 0f + baseX
                val tipX = arrowWidth + baseX

                val path = Path()
                path.a(baseX, desiredTop)
                // The two curves mirror each other about desiredTop + halfHeight. With arrowHeight
                // 16, the control points sit at desiredTop + 4.48 and + 5.76 going out and at +
                // 10.24 and + 11.52 coming back.
                path.c(
                    edgeX, halfHeight * 0.56f + desiredTop,
                    tipX, halfHeight * 0.72f + desiredTop,
                    tipX, halfHeight + desiredTop
                )
                path.c(
                    tipX, arrowHeight - halfHeight * 0.72f + desiredTop,
                    edgeX, arrowHeight - halfHeight * 0.56f + desiredTop,
                    edgeX, arrowHeight + desiredTop
                )
                path.close()
                path
            }
        }
    }
}
