/*
 * Measures the amount input's children, found by layoutId, each against the full incoming
 * constraints, and fills the whole maxWidth by maxHeight area. Placement is handed to a new
 * AmountFieldsLayoutBlock on each layout pass, and that block receives the same constraints for
 * centring.
 */
package amountinput.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

@Suppress("MagicNumber")
internal class AmountInputMeasurePolicy(
    private val spacing: Dp,
    private val offset: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The container and the helper content are required: first throws NoSuchElementException
        // when no child carries the id. The sub-text and the carousel use firstOrNull and stay
        // null when absent.
        val amountFieldContainer = measurables.first {
            it.layoutId == "amountFieldContainerLayoutId"
        }.measure(constraints)

        val subTextContent = measurables.firstOrNull {
            it.layoutId == "subTextContentLayoutId"
        }?.measure(constraints)

        val helperContent = measurables.first {
            it.layoutId == "helperContentLayoutId"
        }.measure(constraints)

        val carouselContainer = measurables.firstOrNull {
            it.layoutId == "carouselContainerLayoutId"
        }?.measure(constraints)

        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
        ) {
            // The offset passed in here becomes the block's contentOffset.
            AmountFieldsLayoutBlock(
                spacing = spacing,
                contentOffset = offset,
                amountFieldContainer = amountFieldContainer,
                subTextContent = subTextContent,
                carouselContainer = carouselContainer,
                constraints = constraints,
                helperContent = helperContent,
            ).invoke(this)
        }
    }
}
