/*
 * Supplies ViennaSliderSize dimensions from five Dp fields: track height is sizeEnd, thumb size
 * sizeBottom, thumb spacing sizeStroke, corner radius sizeStart and tick size sizeTop; equality
 * covers all five.
 */
package app.slider

import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderSize

class SliderSize(
    val sizeStart: Dp,
    val sizeTop: Dp,
    val sizeBottom: Dp,
    val sizeEnd: Dp,
    val sizeStroke: Dp
): ViennaSliderSize {
    override fun trackHeight(): Dp = sizeEnd

    override fun thumbSize(): Dp = sizeBottom

    override fun thumbSpacing(): Dp = sizeStroke

    override fun trackCornerRadius(): Dp = sizeStart

    override fun tickSize(): Dp = sizeTop

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance never equals a SliderSize, even with
        // the same fields.
        if (other == null || other::class != SliderSize::class) return false
        other as SliderSize

        if (sizeStart != other.sizeStart) return false
        if (sizeTop != other.sizeTop) return false
        if (sizeBottom != other.sizeBottom) return false
        if (sizeEnd != other.sizeEnd) return false
        if (sizeStroke != other.sizeStroke) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, so equal instances hash alike.
        var result = sizeStart.hashCode()
        result = 31 * result + sizeTop.hashCode()
        result = 31 * result + sizeBottom.hashCode()
        result = 31 * result + sizeEnd.hashCode()
        result = 31 * result + sizeStroke.hashCode()
        return result
    }
}
