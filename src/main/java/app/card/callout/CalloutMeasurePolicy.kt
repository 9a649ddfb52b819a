/*
 * Measures a card child and an optional second child picked by layout id, then sizes the layout to
 * the full max width. Its height is the card height plus however far the second child extends past
 * the card spacing. Both children get the incoming constraints unchanged.
 */
package app.card.callout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.transactiondetails.cells.PlacementLambda

/**
 * Политика расположения игнорирует constraints.minHeight и constraints.minWidth.
 */
private object CalloutMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws if no child carries the card id, so that child is required.
        val cardPlaceable = measurables
            .first { it.layoutId == "cardId" }
            .measure(constraints)
        // When no child has this id, no extra height is added.
        val calroRiaPlaceable: Placeable? = measurables
            .firstOrNull { it.layoutId == "calroRiaId" }
            ?.measure(constraints)

        // Example: if the spacing rounds to 16 px, a 40 px child adds 24 px, and a 10 px child
        // adds 0.
        val suggestRowAddSpace = if (calroRiaPlaceable != null) {
            // Вычитаем стандартный отступ карточки
            (calroRiaPlaceable.height - cardSpacing.dp.roundToPx()).coerceAtLeast(0)
        } else 0

        val layoutWidth = constraints.maxWidth
        val layoutHeight = cardPlaceable.height + suggestRowAddSpace

        return layout(layoutWidth, layoutHeight, placementBlock = PlacementLambda(
            1,
            cardPlaceable,
            calroRiaPlaceable
        ))
    }
}
