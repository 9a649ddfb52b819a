/*
 * Single callback named openTransactions, with no arguments and no result.
 */
package ru.telvoro.successscreenv2

interface TransactionsActions {
    fun openTransactions()
}
