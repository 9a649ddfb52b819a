/*
 * Screen state for an expired transaction, with the message about allowing future transfers.
 */
package transfer3

import ru.telvoro.me2me.presentation.model.InitialStateModel

data class TransactionTimeHasExpired(
    val initialStateModel: InitialStateModel,
    val allowFutureTransfersMessage: String,
) : TransferViewState()
