/*
 * Screen state for a transfer blocked by low balance, with its message.
 */
package transfer3

import ru.telvoro.me2me.presentation.model.InitialStateModel

data class NotEnoughBalanceErrorState(
    val initialStateModel: InitialStateModel,
    val notEnoughMoneyMessage: String,
) : TransferViewState()
