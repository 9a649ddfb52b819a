/*
 * Measures and places a row of up to two slots, picked by layoutId "LeftSide" and "RightSide".
 * When only one slot is present, it gets the incoming constraints and sits at the origin. When
 * both are present, the prioritized slot is measured first, within the row width minus
 * horizontalSpacing and minus the verticalSpacing reserved for the other slot. The other slot then
 * gets the width the first one left. Both slots are centered vertically, with the left one first
 * and the right one after the spacing.
 */
package ui.cell

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * [MeasurePolicy] строки с заголовком.
 * Принимает измеримые слоты с layoutId "LeftSide" и "RightSide".
 *
 * Реализовано так, чтобы ширина одного из слотов была приоритетной: приоритетный слот измеряется первым,
 * а другой слот получает оставшуюся ширину.
 *
 * [horizontalSpacing] - горизонтальный отступ между левой и правой частью строки.
 * [verticalSpacing] - ширина, которая резервируется для неприоритетной части при измерении приоритетной.
 * [isRightSidePrioritized] определяет, приоритезирована ли правая часть.
 */
internal class CellTitleSidesMeasurePolicy(
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
    val isRightSidePrioritized: Boolean
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val leftSide = measurables.firstOrNull { it.layoutId == "LeftSide" }
        val rightSide = measurables.firstOrNull { it.layoutId == "RightSide" }

        // With neither slot, the row takes no space.
        if (rightSide == null && leftSide == null) {
            return layout(0, 0) {}
        }

        // A lone slot is not squeezed by the spacing or the reserve, yet the row still reports the
        // full maxWidth.
        if (rightSide == null && leftSide != null) {
            return leftSide.measure(constraints).let { left ->
                layout(constraints.maxWidth, left.height) { left.place(0, 0) }
            }
        }

        if (rightSide != null && leftSide == null) {
            return rightSide.measure(constraints).let { right ->
                layout(constraints.maxWidth, right.height) { right.place(0, 0) }
            }
        }

        val spacing = horizontalSpacing.dp.roundToPx()
        // minWidth is reset to 0 so neither slot is forced to fill the row, and coerceAtLeast
        // keeps widths from going negative on narrow rows.
        val firstConstraints = constraints.copy(
            minWidth = 0,
            maxWidth = (constraints.maxWidth - spacing).coerceAtLeast(0)
        )
        // Example at density 1: maxWidth 300 and spacing 12 give 288 here, and a reserve of 72
        // leaves 216 for the prioritized slot; if it measures 100 wide, the other slot may use 288
        // - 100 = 188.
        val secondConstraints = firstConstraints.copy(
            maxWidth = (firstConstraints.maxWidth - verticalSpacing.dp.roundToPx()).coerceAtLeast(0)
        )
        val (first, second) = if (isRightSidePrioritized) {
            val first = rightSide!!.measure(secondConstraints)
            val second = leftSide!!.measure(
                firstConstraints.copy(
                    maxWidth = (firstConstraints.maxWidth - first.width).coerceAtLeast(0)
                )
            )
            // The pair is reordered so first is always the left slot and second the right,
            // whichever was measured first.
            second to first
        } else {
            val first = leftSide!!.measure(secondConstraints)
            val second = rightSide!!.measure(
                firstConstraints.copy(
                    maxWidth = (firstConstraints.maxWidth - first.width).coerceAtLeast(0)
                )
            )
            first to second
        }
        val width = constraints.maxWidth
        val height = maxOf(first.height, second.height)
        return layout(width, height) {
            first.place(
                x = 0,
                y = (height - first.height) / 2
            )
            second.place(
                x = first.width + spacing,
                y = (height - second.height) / 2
            )
        }
    }
}
