/*
 * Measures an anchor child and an indicator child, sizes the layout to the anchor alone, and hands
 * both placeables plus a packed attach point to IndicatorLambda for placement. The attach point
 * comes from the alignment, which picks a corner, edge midpoint or centre of the anchor, with the
 * dp offsets converted to pixels added on.
 */
package app.ui.compose4

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

class IndicatorLayoutPolicy(alignment: Alignment, offsetX: Float, offsetY: Float, style: ViennaIndicatorStyle) : MeasurePolicy {
    val alignment: Alignment
    val offsetX: Float
    val offsetY: Float
    val style: ViennaIndicatorStyle

    init {
        this.alignment = alignment
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.style = style
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws NoSuchElementException when no child has layoutId "indicator" (or "anchor"
        // on the next line); minHeight is zeroed so the indicator may be shorter than the anchor's
        // minimum height.
        val measure = measurables.first { it.layoutId == "indicator" }.measure(constraints.copy(minHeight = 0))
        val first2 = measurables.first { it.layoutId == "anchor" }.measure(constraints)
        val width = first2.width
        val height = first2.height
        // Converted with the current density and rounded, e.g. 3 dp at density 2.5 is 7.5 px,
        // which rounds to 8.
        val offsetXPx = offsetX.dp.roundToPx()
        val offsetYPx = offsetY.dp.roundToPx()
        // Vertical point of the anchor the indicator is attached to
        val anchorY = when (alignment) {
            Alignment.TopCenter, Alignment.TopEnd, Alignment.TopStart -> 0
            // Bottom alignments take the full height, and every other alignment, centres included,
            // falls to height / 2, which truncates, so a 25 px anchor gives 12.
            Alignment.BottomCenter, Alignment.BottomEnd, Alignment.BottomStart -> height
            else -> height / 2
        }
        // Horizontal point of the anchor the indicator is attached to
        val anchorX = when (alignment) {
            Alignment.BottomStart, Alignment.TopStart, Alignment.CenterStart -> 0
            Alignment.BottomEnd, Alignment.TopEnd, Alignment.CenterEnd -> width
            else -> width / 2
        }
        // The layout takes the anchor's size, so the indicator never enlarges it; the attach point
        // is packed into one Long with the first sum in the upper 32 bits and the second masked
        // into the lower 32 bits, so a negative value there does not spill into the upper half.
        return layout(
            width,
            height,
            placementBlock = IndicatorLambda(
                first2,
                measure,
                ((anchorX + offsetYPx).toLong() shl 32) or ((anchorY + offsetXPx).toLong() and 4294967295L),
                this@IndicatorLayoutPolicy.style,
                0
            )
        )
    }
}
