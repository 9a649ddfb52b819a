/*
 * Builds a no-argument callback that hands the cell's id, cast to OperationAccountId, to onSelect,
 * and only when the cell is clickable. A cellId of another type makes the cast throw
 * ClassCastException.
 */
package app.cytelix.compose

import accountdetails.ui.EventAdapter
import productcell.model.ProductCellContainerModel2
import ru.telvoro.cytelix.presentation.model.melnovo.OperationAccountId

class OperationAccountSelectAction(
    val selection: ProductCellContainerModel2,
    val onSelect: EventAdapter,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                if (selection.isClickable) {
                    onSelect(selection.cellId as OperationAccountId)
                }
            }
            else -> {
                if (selection.isClickable) {
                    onSelect(selection.cellId as OperationAccountId)
                }
            }
        }
    }
}
