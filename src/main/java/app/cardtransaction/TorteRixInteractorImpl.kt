/*
 * Supplies paged card transactions filtered by a date range that can be changed at any time, and
 * holds a single transaction chosen elsewhere. Changing the bounds restarts paging from scratch
 * with the new range.
 */
package app.cardtransaction

import app.common.result.MultiRoleHolder
import app.common5.createPagingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.domain.interactor.TorteRixInteractor
import ru.telvoro.torterix.domain.repo.TorteRixRepository

class TorteRixInteractorImpl(
    private val torteRixRepository: TorteRixRepository,
    internal val eventHandler: MultiRoleHolder
) : TorteRixInteractor {

    /**
     * Holds one transaction, set by saveTransaction. Lookups succeed only for that one id.
     */
    private var cachedTransaction: TransactionEntity? = null

    override fun getTransactionById(transactionId: String): TransactionEntity? {
        // Returns null when nothing has been saved or the saved transaction's id differs.
        return cachedTransaction?.takeIf { it.transactionId == transactionId }
    }

    private val _dateBounds: MutableStateFlow<Pair<String?, String?>> = MutableStateFlow(Pair(null, null))

    override val bounds: MutableStateFlow<Pair<String?, String?>>
        get() = _dateBounds

    override fun observeTransaction(cardId: String): Flow<Any?> {
        // flatMapLatest cancels the running paging flow whenever the bounds change. The offset is
        // the page times the page size, so page 2 with size 20 requests offset 40.
        return _dateBounds.flatMapLatest { (fromDate, toDate) ->
            // The paging source passes the page index and the page size
            createPagingFlow { page, pageSize ->
                torteRixRepository.fetchTransactions(
                    cardId = cardId,
                    limit = pageSize,
                    offset = pageSize * page,
                    fromDate = fromDate,
                    toDate = toDate
                )
            }
        }
    }

    override fun saveTransaction(transaction: TransactionEntity) {
        cachedTransaction = transaction
    }
    override fun updateDateBounds(newBounds: Pair<String?, String?>) {
        _dateBounds.update { newBounds }
    }

    /**
     * Resets only the date bounds back to unbounded. The cached transaction stays as it was.
     */
    override fun clearState() {
        _dateBounds.update { Pair(null, null) }
    }

}
