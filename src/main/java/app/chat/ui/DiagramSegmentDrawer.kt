/*
 * Draws one diagram segment as a stroked arc from the top, clockwise through fraction of a full
 * turn.
 */
package app.chat.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Отрисовывает сегмент диаграммы в виде arc
 * @param fraction Доля от полной части
 * @param color Цвет сегмента
 * @param arcDrawArgs Обводка для отрисовки arc
 */
class DiagramSegmentDrawer(
    private val fraction: Float,
    private val color: Color,
    private val arcDrawArgs: Stroke,
) : (DrawScope) -> Unit {
    override fun invoke(
        scope: DrawScope,
    ): Unit = with(scope) {
        // A fraction of 0.25 gives 90 degrees. startAngle 270 is 12 o'clock, because Compose
        // measures angles clockwise from 3 o'clock.
        val sweepAngle = fraction * 360f
        val strokeWidth = arcDrawArgs.width
        val halfStrokeWidth = strokeWidth.div(2)

        // Insetting by half the stroke keeps it inside the width: width 200 with stroke 20 gives a
        // 180 by 180 box at (10, 10).
        drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = sweepAngle,
            useCenter = false,
            size = Size(
                width = size.width.minus(halfStrokeWidth.times(2)),
                height = size.width.minus(halfStrokeWidth.times(2)),
            ),
            style = arcDrawArgs,
            topLeft = Offset(
                x = halfStrokeWidth,
                y = halfStrokeWidth,
            ),
        )
    }
}
