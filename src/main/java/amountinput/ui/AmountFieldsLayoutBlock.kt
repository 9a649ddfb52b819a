/*
 * Places the measured amount-input pieces in one start-aligned column: the amount field container,
 * the optional sub-text, the helper content, and then the optional carousel, which is pushed lower
 * by an extra gap. AmountInputMeasurePolicy builds this block inside its layout block and invokes
 * it with that pass's placement scope.
 */
package amountinput.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose19.orZero

@Suppress("LongParameterList")
internal class AmountFieldsLayoutBlock(
    private val spacing: Dp,
    private val contentOffset: Dp,
    private val amountFieldContainer: Placeable,
    private val subTextContent: Placeable?,
    private val carouselContainer: Placeable?,
    private val constraints: Constraints,
    private val helperContent: Placeable,
) : (PlacementScope) -> Unit {

    override fun invoke(placementScope: PlacementScope) {
        // This is the extra drop for the carousel below the sub-text. For example, contentOffset
        // 8dp plus spacing 16dp plus 24dp gives 48dp, which is 96px at density 2.
        val carouselContainerOffset = with(placementScope) { (contentOffset + spacing + 24.dp).roundToPx() }
        with(placementScope) {
            // This is the total height used for vertical centring. For example, maxHeight 1000 and
            // a 600px total give parentStartY 200, while a total above maxHeight clamps the start
            // to 0.
            val placeHolderHeight = amountFieldContainer.height +
                subTextContent?.height.orZero() +
                spacing.roundToPx() +
                carouselContainer?.height.orZero()

            // Stacked content is centred vertically within the maximum height.
            val parentStartY = ((constraints.maxHeight - placeHolderHeight)
                .coerceAtLeast(0)) / 2

            amountFieldContainer.placeRelative(0, parentStartY)

            subTextContent?.placeRelative(
                x = 0,
                y = amountFieldContainer.height + parentStartY,
            )

            helperContent.placeRelative(
                x = 0,
                y = amountFieldContainer.height + parentStartY + subTextContent?.height.orZero(),
            )

            carouselContainer?.placeRelative(
                x = 0,
                y = parentStartY + amountFieldContainer.height + subTextContent?.height.orZero() + carouselContainerOffset,
            )
        }
    }
}
