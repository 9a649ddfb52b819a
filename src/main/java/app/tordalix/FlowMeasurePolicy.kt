package app.tordalix

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/**
 * MeasurePolicy, раскладывающий элементы по строкам с заданными отступами
 */
internal class FlowMeasurePolicy(
    private val horizontalGap: Dp,
    private val verticalGap: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val horizontalGap = horizontalGap.roundToPx()
        val verticalGap = verticalGap.roundToPx()
        val maxLineWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight

        // 1. Берём все дочерние элементы, считаем их высоту с учетом максимально возможной ширины и выбираем максимальную
        val height = measurables
            .map { it.maxIntrinsicHeight(maxLineWidth) }
            .maxOrNull() ?: 0

        // Every child is measured with its height fixed to the tallest intrinsic height, capped at
        // maxHeight, so all chips share one height; width may range from 0 to the full line width.
        val childConstraints = height.coerceAtMost(maxHeight).let { Constraints(0, maxLineWidth, it, it) }

        // 2. Разбиваем элементы на строки, игнорируя минимальную ширину
        var lines = arrayListOf<ChipsLine>()
        var currentLine = arrayListOf<Placeable>()
        var currentAvailableWidthConstraints = constraints
        measurables.forEach { measurable ->
            val placeable = measurable.measure(childConstraints)
            // Wraps when the chip is wider than what is left in the current line. E.g. width 300,
            // gap 8: after a 146 chip, 146 remains, so a second 146 chip still fits, since the
            // trailing gap is never checked.
            if (placeable.width > currentAvailableWidthConstraints.maxWidth) {
                lines += ChipsLine(horizontalGap, currentLine)
                currentLine = arrayListOf()
                // Новая строка снова получает всю доступную ширину
                currentAvailableWidthConstraints = constraints
            }
            // Уменьшаем доступную ширину на ширину элемента и горизонтальный отступ
            currentAvailableWidthConstraints = currentAvailableWidthConstraints.offset(-(placeable.width + horizontalGap), 0)
            currentLine.add(placeable)
        }
        // The last line is always appended, so lines is never empty and (lines.size - 1) is never
        // negative, even with no children.
        lines += ChipsLine(horizontalGap, currentLine)


        // 3. Ширина: максимальная ширина строки в пределах constraints
        val layoutWidth = lines.maxOfOrNull { line -> line.width }
            .let { maxContentWidth -> maxContentWidth?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth }
            .let { maxContentWidthLimitedByMinWidth ->
                maxContentWidthLimitedByMinWidth.coerceAtMost(maxLineWidth)
            }

        // 4. Высота: сумма высот строк с вертикальными отступами в пределах constraints
        val rawLayoutHeight: Int =
            lines.sumOf { line -> line.height } + (lines.size - 1) * verticalGap
        val layoutHeight: Int =
            rawLayoutHeight
                .coerceAtLeast(constraints.minHeight)
                .coerceAtMost(maxHeight)

        return layout(layoutWidth, layoutHeight, placementBlock = ChipsLayoutBlock(lines, layoutWidth, this, verticalGap, horizontalGap))
    }
}
