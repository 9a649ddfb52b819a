package garrovo

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.ui.layout.VerticalAlignment

/**
 * Lays out the simple cell's children: the left side (first child) and the optional right side
 * (second child) on one line, [width] apart. The right side is measured first, at most the full
 * width less [width] and [endSpacing]; the left side gets what remains. The cell is as tall as the
 * taller side, and the right side is centered vertically when [verticalAlignment] says Center.
 * [iconSize] and [enabled] are taken as the caller passes them and are not used in the layout.
 */
internal class SimpleCellMeasurePolicy(
    private val width: Dp,
    private val iconSize: Dp,
    private val enabled: Boolean,
    private val endSpacing: Dp,
    private val verticalAlignment: State<VerticalAlignment?>,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val fullWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else 0
        val left = measurables.firstOrNull() ?: return layout(fullWidth, 0) {}
        val right = measurables.getOrNull(1)
        if (right == null) {
            val placeable = left.measure(childConstraints)
            val layoutWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width
            return layout(layoutWidth, placeable.height) { placeable.placeRelative(0, 0) }
        }
        val gap = width.roundToPx()
        val rightMax = if (constraints.hasBoundedWidth) {
            (constraints.maxWidth - gap - endSpacing.roundToPx()).coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        val rightPlaceable = right.measure(childConstraints.copy(maxWidth = rightMax))
        val leftMax = if (constraints.hasBoundedWidth) {
            (constraints.maxWidth - gap - rightPlaceable.width).coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        val leftPlaceable = left.measure(childConstraints.copy(maxWidth = leftMax))
        val layoutWidth = if (constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            leftPlaceable.width + gap + rightPlaceable.width
        }
        val height = maxOf(leftPlaceable.height, rightPlaceable.height)
        val rightY = if (verticalAlignment.value == VerticalAlignment.Center) {
            (height - rightPlaceable.height) / 2
        } else {
            0
        }
        return layout(layoutWidth, height) {
            leftPlaceable.placeRelative(0, 0)
            rightPlaceable.placeRelative(layoutWidth - rightPlaceable.width, rightY)
        }
    }
}
