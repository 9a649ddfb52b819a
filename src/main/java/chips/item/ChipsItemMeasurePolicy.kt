package chips.item

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions

/**
 * Custom MeasurePolicy for ViennaChipsItem:
 * - Label and subtitle: stacked, centered on their common width
 * - LeftIcon: placed before the text, separated by the icon spacing
 * - RightIcon: placed after the text, separated by the icon spacing
 */
internal class ChipsItemMeasurePolicy(
    private val dimensions: ViennaChipsItemDimensions,
) : MeasurePolicy {
    /**
     * Children are matched by layoutId. Only the first child with each id is measured, and
     * children with any other id are never measured or placed.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // This is rounded once and passed to the placer, so both use the same pixel value.
        val iconSpacing = dimensions.iconSpacing.roundToPx()

        // Measure label
        val labelMeasurable = measurables.find { it.layoutId == "label" }
        // Text gets the incoming constraints, so a non-zero minWidth can widen it. Icons get
        // minWidth 0 and keep their own width.
        val label = labelMeasurable?.measure(constraints)

        // Measure subtitle
        val subtitleMeasurable = measurables.find { it.layoutId == "subtitle" }
        val subtitle = subtitleMeasurable?.measure(constraints)

        // Measure icons with loose constraints
        val looseConstraints = constraints.copy(minWidth = 0)

        val leftIconMeasurable = measurables.find { it.layoutId == "leftIcon" }
        val leftIcon = leftIconMeasurable?.measure(looseConstraints)

        val rightIconMeasurable = measurables.find { it.layoutId == "rightIcon" }
        val rightIcon = rightIconMeasurable?.measure(looseConstraints)

        // Calculate max width for label and subtitle (for centering)
        val textWidth = max(label?.width ?: 0, subtitle?.width ?: 0)

        // Calculate overall height
        val height = when {
            // While a label exists, icons never add to the height. A subtitle counts only together
            // with a label.
            label != null -> label.height + (subtitle?.height ?: 0)
            leftIcon != null -> leftIcon.height
            rightIcon != null -> rightIcon.height
            else -> 0
        }

        // Each icon adds iconSpacing only when there is text. Left 20, spacing 8, text 100 and
        // right 20 give 156; with no text, the same icons give 40.
        return layout(
            width = (leftIcon?.width?.plus(if (textWidth != 0) iconSpacing else 0) ?: 0) +
                    textWidth +
                    (rightIcon?.width?.plus(if (textWidth != 0) iconSpacing else 0) ?: 0),
            height = height,
            placementBlock = ChipsItemPlacer(
                leftIcon,
                dimensions,
                iconSpacing,
                label,
                textWidth,
                subtitle,
                rightIcon,
                height,
            ),
        )
    }
}
