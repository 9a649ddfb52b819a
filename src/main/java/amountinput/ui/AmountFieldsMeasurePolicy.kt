/*
 * Lays out two equal-width amount fields at the start and end edges, with a chevron icon centred
 * between them. The chevron is measured first because its width sets the fields' fixed width. The
 * row height is kept in a caller-owned IntRef that only grows across measure passes, so the row
 * never shrinks while the same ref is reused.
 */
package amountinput.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

internal class AmountFieldsMeasurePolicy(private val maxHeight: Ref.IntRef) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val chevronIcon = measurables.first {
            it.layoutId == "chevronIconId"
        }.measure(constraints)

        // Each field gets half the width minus half the chevron. For example, maxWidth 400 and a
        // 40px chevron give 180px per field, leaving a 40px gap in the centre.
        val chevronIconMaxWidth = constraints.maxWidth / 2 - chevronIcon.width / 2

        val amountFieldsConstraints = constraints.copy(
            minWidth = chevronIconMaxWidth,
            maxWidth = chevronIconMaxWidth,
        )

        val leadingTextField = measurables.first {
            it.layoutId == "firstAmountFieldId"
        }.measure(amountFieldsConstraints)

        val trailingTextField = measurables.first {
            it.layoutId == "secondAmountFieldId"
        }.measure(amountFieldsConstraints)

        maxHeight.element = maxOf(
            maxHeight.element,
            maxOf(leadingTextField.height, trailingTextField.height),
        )

        return layout(
            width = constraints.maxWidth,
            height = maxHeight.element,
        ) {
            leadingTextField.placeRelative(0, 0)
            // The trailing field is aligned to the end edge: 400 - 180 = 220 in the example above.
            trailingTextField.placeRelative(
                x = constraints.maxWidth - trailingTextField.measuredWidth,
                y = 0,
            )
            chevronIcon.placeRelative(
                x = constraints.maxWidth / 2 - chevronIcon.width / 2,
                y = maxHeight.element / 2 - chevronIcon.height / 2,
            )
        }
    }
}
