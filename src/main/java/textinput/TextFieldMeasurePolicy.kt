/*
 * Measures the leading and trailing children at their own size, takes their summed width off the
 * space for the label and the input, and measures the input in what is left. The row takes the max
 * width of the constraints. Its height comes from spacing, bottom padding and the input height, so
 * label and icon heights never add to it. Progress is read only during placement, so its changes
 * move the label without re-measuring.
 */
package textinput

import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

internal class TextFieldMeasurePolicy(
    private val animationProgress: State<Float>,
    private val spacing: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Null for a child with no layout id, so such a child matches no lookup below.
        fun Measurable.getLayoutId() = (parentData as? LayoutIdParentData)?.layoutId

        val padding = ViennaTextInputDefaults.PADDING_BOTTOM.roundToPx()

        val iconConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val prefix = measurables.find { it.getLayoutId() == "Leading" }?.measure(
            iconConstraints
        )

        val suffix = measurables.find { it.getLayoutId() == "Trailing" }?.measure(
            iconConstraints
        )

        // Zero for each absent icon; e.g. 24px and 20px icons leave the label and the input 44px
        // narrower.
        val textFieldWidth = (prefix?.width ?: 0) + (suffix?.width ?: 0)

        val labelEnd = measurables
            .find { it.getLayoutId() == "Label" }
            ?.measure(
                iconConstraints.offset(horizontal = -textFieldWidth, vertical = 0)
            )

        val labelHeight = labelEnd?.height ?: 0

        // Leaves room for the icons and, when there is a label, for the label and the bottom padding
        val textFieldConstraints = constraints
            .copy(maxHeight = constraints.maxHeight)
            .copy(minHeight = 0)
            .offset(
                horizontal = -textFieldWidth,
                vertical = if (labelEnd != null) -padding - labelHeight else 0,
            )

        // The input child is required: first throws if no child has this id.
        val textField = measurables.first { it.getLayoutId() == "TextField" }.measure(
            textFieldConstraints
        )

        val textConstraints = textFieldConstraints.copy(minWidth = 0)

        val placeholder = measurables
            .find { it.getLayoutId() == "Placeholder" }
            ?.measure(textConstraints)

        // E.g. spacing 8dp and padding 4dp at density 2 with a 40px input give 16 + 8 + 40 = 64px.
        val height = spacing.roundToPx() + padding + textField.height
        val width = constraints.maxWidth

        return layout(width, height) {
            val contentStart = prefix?.width ?: 0
            // Icons are centred vertically: a 48px icon in a 64px row is placed at y 8.
            prefix?.placeRelative(0, (height - prefix.height) / 2)
            suffix?.placeRelative(width - suffix.width, (height - suffix.height) / 2)
            // The label moves from the vertical centre to the top while the animation progresses
            labelEnd?.placeRelative(
                contentStart,
                ((height - labelEnd.height) / 2 * (1f - animationProgress.value)).roundToInt()
            )
            val textFieldY = height - textField.height
            textField.placeRelative(contentStart, textFieldY)
            placeholder?.placeRelative(contentStart, textFieldY)
        }
    }
}
