/*
 * Delegates history work by cba: loadHistoryPage calls loadHistory and returns nothing, while
 * getHistory returns the result of the actions' loadHistoryPage.
 */
package account.details.interactor

import ru.telvoro.brimemex.TransactionHistoryActions
import ru.telvoro.brimemex.domain.interactor.HistoryInteractor

class HistoryInteractorImpl(
	private val transactionHistoryActions: TransactionHistoryActions
) : HistoryInteractor {
    override suspend fun loadHistoryPage(cba: Long) {
        transactionHistoryActions.loadHistory(cba)
    }
    override suspend fun getHistory(cba: Long) = transactionHistoryActions.loadHistoryPage(cba)
}
