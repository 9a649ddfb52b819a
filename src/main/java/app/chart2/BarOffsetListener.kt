/*
 * Computes a horizontal correction for a bar element after each layout pass and publishes it
 * through a shared MutableFloatState. The element is pushed right when it starts before a minimum
 * start margin, or pulled left when it sits too close to the bar center. Otherwise the correction
 * is zero.
 */
package app.chart2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import kotlin.math.abs

import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel

/**
 * Used as a layout-coordinates callback. Composition that reads offsetState updates when a new
 * value is written.
 */
public class BarOffsetListener(
    @JvmField public val density: Density,
    @JvmField public val barCenter: Float,
    @JvmField public val style: ChartBarStyleModel,
    @JvmField public val spacing: Dp,
    @JvmField public val offsetState: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val startMinOffsetPx = with(density) { style.startMinOffset.toPx() }
        // The end limit includes the spacing, so the required gap from the center grows with the
        // spacing between elements.
        val endMinOffsetPx = with(density) { (style.endMinOffset + spacing).toPx() }
        val barLeftX = coordinates.v(Offset.Zero).x
        val distance = abs(barCenter - barLeftX)

        // The start check wins. With a 16px start limit and barLeftX 10, the offset is +6. With a
        // 40px end limit and distance 30, the offset is -10.
        val offset = when {
            barLeftX < startMinOffsetPx -> startMinOffsetPx - barLeftX
            distance < endMinOffsetPx -> -(endMinOffsetPx - distance)
            else -> 0f
        }
        offsetState.floatValue = offset
    }
}
