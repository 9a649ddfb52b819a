/*
 * Forwards a transaction source to the view model's bank-transfer execution.
 */
package a2a.transfer2

import ru.telvoro.a2a.presentation.model.TransactionSourceModel

internal class BankSourceSubmitAction(
    private val viewModel: A2ATransferViewModel,
    private val source: TransactionSourceModel
) {

    suspend fun submit() {
        // The cast throws ClassCastException unless the source is a BankSource.
        viewModel.executeBankTransfer(source as TransactionSourceModel.BankSource)
    }
}
