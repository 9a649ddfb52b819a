/*
 * Reserves extra vertical space for one child. mode 0 puts the space above the child, and any
 * other value puts it below.
 */
package premium.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Measures the single child, reports its height and adds [offset] to the layout height.
class OffsetMeasurePolicy(
    val offset: Int,
    val mode: Int,
    val onMeasured: (MeasureScope, Float) -> Unit,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult =
        when (mode) {
            0 -> {
                // Only the first measurable is used, and any others are never measured or placed.
                // An empty list makes first() throw NoSuchElementException.
                val measurable = measurables.first()
                val p = measurable.measure(constraints)
                // onMeasured receives the child's own height without the offset, and it runs
                // during measurement, before placement.
                onMeasured(this, p.height.toFloat())
                // With offset 40 and a child 100px tall, the layout is 140px tall and the child
                // sits at y 40.
                layout(p.width, p.height + offset) { p.place(0, offset) }
            }
            else -> {
                val measurable = measurables.first()
                val p = measurable.measure(constraints)
                onMeasured(this, p.height.toFloat())
                // The height is the same 140px, but the child sits at y 0, which leaves the 40px
                // gap at the bottom.
                layout(p.width, p.height + offset) { p.place(0, 0) }
            }
        }
}
