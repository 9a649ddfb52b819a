/*
 * Shows the loading state, fetches the transaction group and passes the result to showTransaction,
 * padding the wait so loading stays visible for the minimum duration.
 */
package transactiondetails2

import app.coroutines12.DelayHelper
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState

suspend fun loadTransaction(
    presenter: TransactionDetailsViewModel,
    transactionGroupId: String,
    sourceName: String,
) {
    presenter.updateState(TransactionDetailsState.Loading)
    // measureTimedValue returns the fetch result together with its elapsed monotonic time.
    val (transaction, elapsed) = TimeSource.Monotonic.measureTimedValue {
        presenter.historyInteractor.fetchTransactionsByPeriod(
            transactionGroupId = transactionGroupId,
            sourceName = sourceName
        )
    }
    // keep the loading state visible for at least the minimal duration
    if (elapsed < TransactionDetailsViewModel.MIN_LOADING_DURATION) {
        // For example, with a 500 ms minimum and a 200 ms fetch, this waits the remaining 300 ms.
        DelayHelper.delay(TransactionDetailsViewModel.MIN_LOADING_DURATION - elapsed)
    }
    presenter.showTransaction(transaction)
}
