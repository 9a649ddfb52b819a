/*
 * Holds one page of input transactions: the disputable items, two counts and the date of the last
 * transaction.
 */
package ru.telvoro.talbenia.domain.entity

import java.time.ZonedDateTime

data class InputTransactionsPageEntity(
    val disputable: List<InputTransactionEntity>,
    val numberTransactions: Int,
    val total: Int,
    val lastTransactionDate: ZonedDateTime
) {
    /**
     * Prints every constructor field in the data class format.
     */
    override fun toString(): String {
        return "InputTransactionsPageEntity(disputable=$disputable, numberTransactions=$numberTransactions, total=$total, lastTransactionDate=$lastTransactionDate)"
    }
}
