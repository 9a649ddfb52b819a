/*
 * Draws the slider track on a DrawScope: a full-width line in fillColor inset by originX on both
 * sides, an overlay from the left edge to the given fraction in trackColor, and tick points only
 * for positions beyond that fraction. Colors are read from their State at draw time.
 */
package app.slider

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Каллбек для отрисовки трэка слайдера:
 * - неактивная линия
 * - активная линия
 * - отметки промежуточных значений
 */
class SliderTrackDrawer(
    val originX: Float,
    val fillColor: State<Color>,
    val strokeWidth: Float,
    val fraction: Float,
    val trackColor: State<Color>,
    val tickValues: List<Float>,
    val tickColor: State<Color>
): (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val trackLeft = Offset(originX, center.y)
            val trackRight = Offset(size.width - originX, center.y)

            drawLine(
                color = fillColor.value,
                start = trackLeft,
                end = trackRight,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )

            // The active end lies fraction of the way along the inset track; e.g. width 300,
            // originX 20 and fraction 0.5 put it at x 150.
            val activeEnd = Offset(trackLeft.x + (trackRight.x - trackLeft.x) * fraction, center.y)
            val activeStart = Offset(trackLeft.x + (trackRight.x - trackLeft.x) * 0f, center.y)
            drawLine(
                color = trackColor.value,
                start = activeStart,
                end = activeEnd,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )

            // Ticks are 0..1 fractions of the track; with the same numbers, tick 0.75 lands at x
            // 215, while tick 0.25 is not drawn.
            tickValues
                .filter { it > fraction }
                .map { Offset(lerp(trackLeft, trackRight, it).x, center.y) }
                .run {
                    drawPoints(
                        points = this,
                        pointMode = PointMode.Points,
                        color = tickColor.value,
                        strokeWidth = strokeWidth
                    )
                }
        }
    }
}
