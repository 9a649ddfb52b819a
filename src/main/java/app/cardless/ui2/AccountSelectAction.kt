package app.cardless.ui2

import productcell.model.ProductCellContainerModel2
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositEvent
import ru.telvoro.cardless.presentation.model.deposit.DepositProductCellId

/**
 * Marks the cell's account as selected. The cast requires cellId to be a
 * DepositProductCellId.
 */
class AccountSelectAction(
    val onSelect: (Any?) -> Unit,
    val productCell: ProductCellContainerModel2,
) : () -> Unit {
    override fun invoke() {
        onSelect(
            CardlessDepositEvent.AccountSelected(
                productCell.cellId as DepositProductCellId
            )
        )
    }
}
