/*
 * Screen state that carries only an amount hint for low balance.
 */
package transfer3

import ru.telvoro.me2me.presentation.model.AmountHelperTextModel

data class NotEnoughBalanceForTransferState(
    val amountHelperTextModel: AmountHelperTextModel,
) : TransferViewState()
