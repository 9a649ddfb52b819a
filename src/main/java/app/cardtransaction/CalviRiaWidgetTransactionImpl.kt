/*
 * Fetches the three most recent transactions for a card and keeps them in memory. A transaction
 * can then be looked up by id, but only among those last fetched.
 */
package app.cardtransaction

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.domain.interactor.CalviRiaWidgetTransactionInteractor
import ru.telvoro.torterix.domain.repo.TorteRixRepository

class CalviRiaWidgetTransactionImpl(
    private val torteRixRepository: TorteRixRepository
) : CalviRiaWidgetTransactionInteractor {

    /**
     * Holds only the result of the latest fetchTransaction call, and each fetch replaces it.
     */
    private val contentState = MutableStateFlow(emptyList<TransactionEntity>())

    override fun getTransactionById(transactionId: String): TransactionEntity {
        // first throws NoSuchElementException when the id is not in the last fetched list,
        // including before any fetch.
        return contentState.value.first { it.transactionId == transactionId }
    }

    /**
     * limit 3 with offset 0 always requests the first three transactions, with no date filter.
     */
    override suspend fun fetchTransaction(cardId: String): List<TransactionEntity> {
        val response = torteRixRepository.fetchTransactions(
            cardId = cardId,
            limit = 3,
            offset = 0,
            fromDate = null,
            toDate = null
        )
        contentState.update { response.content }
        return response.content
    }

}
