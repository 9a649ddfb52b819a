/*
 * Renders one cell of the retention grid, picking a model from RetentionGridModel by slot index
 * and drawing either a small or a big item composable. Invoking the renderer runs the chosen item
 * with the given LazyStaggeredGridItemScope as receiver.
 */
package app.retention

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridModel

// Slot 0 is top start, 1 top end, 2 bottom end, anything else bottom start.
class RetentionGridSlotRenderer(
    private val gridModel: RetentionGridModel,
    private val slot: Int,
) {

    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) = with(scope) {
        // Slots 0 and 2 draw small items and slot 1 draws a big one. Any other value, such as 3 or
        // -1, falls to else and draws the big bottom-start item.
        when (slot) {
            0 -> {
                RetentionSmallItem(gridModel.topStartItemModel)
            }

            1 -> {
                RetentionBigItem(gridModel.topEndItemModel)
            }

            2 -> {
                RetentionSmallItem(gridModel.bottomEndItemModel)
            }

            else -> { // bottom start
                RetentionBigItem(gridModel.bottomStartItemModel)
            }
        }
    }
}
