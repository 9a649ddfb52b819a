/*
 * Item types for a transaction list that mixes date header rows with rows that each wrap one
 * transaction entity.
 */
package ru.telvoro.torterix.presentation.model

import ru.telvoro.torterix.domain.entity.TransactionEntity

sealed interface TransactionElement {
    /**
     * The date is already a String here, so nothing in this type formats it.
     */
    data class TransactionHeader(
        val date: String
    ) : TransactionElement

    data class Transaction(
        val transaction: TransactionEntity
    ) : TransactionElement
}
