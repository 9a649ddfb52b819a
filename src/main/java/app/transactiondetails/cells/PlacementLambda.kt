/*
 * Places one or two measured children inside a layout's placement block and picks the arrangement
 * by an integer mode. Mode 0 puts both children at the origin with absolute placement. Any other
 * mode places them relative to the layout direction, shifts the second child up by the card
 * spacing and draws it behind the first.
 */
package app.transactiondetails.cells

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.dp
import app.card.callout.cardSpacing

/**
 * Размещение дочерних элементов по результатам измерения; режим 0 используется в [DetailsMeasurePolicy].
 */
class PlacementLambda(
    private val mode: Int,
    private val firstPlaceable: Placeable,
    private val secondPlaceable: Placeable?,
) : Function1<PlacementScope, Unit> {

    override fun invoke(layout: PlacementScope) {
        when (mode) {
            0 -> {
                with(layout) {
                    firstPlaceable.place(0, 0)
                    // The second child is placed after the first with the same z-index, so it
                    // draws over the first as an overlay.
                    secondPlaceable?.let { it.place(0, 0) }
                }
            }
            else -> {
                with(layout) {
                    firstPlaceable.placeRelative(0, 0)
                    // Второй элемент заходит под нижний край первого на величину отступа карточки
                    secondPlaceable?.let { placeable ->
                        placeable.placeRelative(
                            0,
                            firstPlaceable.height - cardSpacing.dp.roundToPx(),
                            zIndex = -1f,
                        )
                    }
                }
            }
        }
    }
}
