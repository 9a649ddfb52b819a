/*
 * Contract for storing transactions by id, observing one as a flow, and sharing a date range.
 */
package ru.telvoro.torterix.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.time.ZonedDateTime
import kotlin.Pair
import ru.telvoro.torterix.domain.entity.TransactionEntity

interface TorteRixInteractor {

    /**
     * Either end of the range, or the whole pair, may be null.
     */
    val bounds: StateFlow<Pair<ZonedDateTime?, ZonedDateTime?>?>

    fun observeTransaction(id: String): Flow<*>

    fun saveTransaction(data: TransactionEntity)

    fun getTransactionById(id: String): TransactionEntity?

    fun updateDateBounds(bounds: Pair<ZonedDateTime?, ZonedDateTime?>?)

    fun clearState()
}
