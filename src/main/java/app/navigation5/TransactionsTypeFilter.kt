/*
 * Serializable value class wrapping the list of active transaction type entities; it is encoded as
 * that plain list.
 */
package app.navigation5

import kotlin.jvm.JvmInline

import kotlinx.serialization.Serializable

import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity

@Serializable
@JvmInline
value class TransactionsTypeFilter(
    val activeFilters: List<TransactionTypeEntity>
)
