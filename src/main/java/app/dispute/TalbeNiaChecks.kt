/*
 * Checks dispute transaction data: equality where a null never matches, so (null, null) is false
 * and (1, 1) is true, and whether a transaction carries any of its three identifiers.
 */
package app.dispute

import ru.telvoro.talbenia.domain.entity.DisputeSelectionScreenDataEntity
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity

/** Null-safe equality and transaction id presence checks. */
object TalbeNiaChecks {
    fun equalsNonNull(a: Any?, b: Any?): Boolean = a != null && a == b

    /**
     * Any type other than the two entity classes, including null, yields false.
     */
    fun hasAnyId(value: Any?): Boolean = when (value) {
        is InputTransactionEntity ->
            value.primeId != null || value.transactionId != null || value.tranzaxisId != null
        is DisputeSelectionScreenDataEntity.DisputedTransactionsEntity ->
            value.primeId != null || value.transactionId != null || value.tranzaxisId != null
        else -> false
    }
}
