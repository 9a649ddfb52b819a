/*
 * Draws a row of equal, round-capped line segments along the bottom edge of the draw area.
 * Segments up to the filled count use the inactive color, and the rest use the active color. In
 * reversed mode, the last filled segment is instead drawn active, with an inactive overlay whose
 * length follows the animated progress.
 */
package progressbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiv2.compose.progress.progressBar.SegmentedProgressBarStyle

class SegmentedProgressBarDrawer(
    private val style: SegmentedProgressBarStyle,
    private val segmentCount: Int,
    private val filledSegments: Int,
    private val reversed: Boolean,
    private val progress: Animatable<Float, AnimationVector1D>
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = scope.run {
        val segmentHeight = style.segmentHeight.toPx()
        // Centring the stroke half its height above the bottom keeps the whole stroke inside the
        // area.
        val y = size.height - segmentHeight / 2
        val segmentSpace = 4.dpToPxInt()
        // For example, a 300 px width, 3 segments and 10 px spacing give (300 − 20) / 3 ≈ 93.3 px
        // each. With zero segments, the float division yields Infinity, but repeat draws nothing.
        val segmentWidth = (size.width - (segmentCount - 1) * segmentSpace) / segmentCount
        repeat(segmentCount) { segmentIdx ->
            val segmentStart = segmentIdx * segmentWidth + segmentIdx * segmentSpace
            // Round caps extend half the stroke past each end, so both ends are inset by that
            // amount to keep the drawn segment within its slot.
            val start = segmentStart + segmentHeight / 2
            val end = segmentStart + segmentWidth - (segmentHeight / 2)
            val segmentW = end - start
            when {
                (segmentIdx < filledSegments - 1 && reversed) || (segmentIdx <= filledSegments - 1 && !reversed) -> {
                    drawLine(
                        color = style.inactiveColor,
                        start = Offset(start, y),
                        end = Offset(start + segmentW, y),
                        strokeWidth = segmentHeight,
                        cap = StrokeCap.Round
                    )
                }
                // The active line covers the whole segment, then the inactive line is painted over
                // its left part. For example, a progress of 0.5 covers the first half of segmentW.
                segmentIdx == filledSegments - 1 && reversed -> {
                    drawLine(
                        color = style.activeColor,
                        start = Offset(start, y),
                        end = Offset(end, y),
                        strokeWidth = segmentHeight,
                        cap = StrokeCap.Round
                    )
                    drawLine(
                        color = style.inactiveColor,
                        start = Offset((if (progress.value == 0f) null else start) ?: 0f, y),
                        end = Offset(if (progress.value != 0f) progress.value * segmentW + start else 0f, y),
                        strokeWidth = segmentHeight,
                        cap = StrokeCap.Round
                    )
                }
                else -> {
                    // Segments past the filled count are drawn fully in the active color.
                    drawLine(
                        color = style.activeColor,
                        start = Offset(start, y),
                        end = Offset(end, y),
                        strokeWidth = segmentHeight,
                        cap = StrokeCap.Round
                    )
                }
            }

        }
    }

}
