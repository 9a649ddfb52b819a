/*
 * Runs one save step for BlockTransactionsPresenter. It sets loading to showDialog and closes any
 * dialog, saves the items through the presenter's interactor, runs the lambda, and then clears
 * loading.
 */
package app.coroutines.tasks

import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity

internal class UpdateStateCoroutine(
    private val viewModel: BlockTransactionsPresenter,
    private val items: List<TransactionListEntity.TransactionEntity>,
    private val lambda: suspend () -> Unit,
    private val showDialog: Boolean,
) {
    suspend fun run() {
        viewModel.updateState {
            copy(
                isLoading = showDialog,
                dialogState = TransactionsState.Dialog.None
            )
        }
        viewModel.interactor.saveTransactions(items)
        // Runs after the save, so the lambda sees the new items.
        lambda.invoke()
        viewModel.updateState {
            copy(isLoading = false)
        }
    }
}
