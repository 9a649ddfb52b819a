/*
 * Declares an empty LocalDataSource marker interface and an extension on
 * TransactionHistoryLocalDataSource that hands the given transactions and shared functions
 * straight to putTransactions.
 */
package ru.telvoro.dorlevan.data.source.local

import app.layout.SharedFunctions
import app.transactionhistory.cache.TransactionHistoryLocalDataSource
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.entity.TransactionsEntity

interface LocalDataSource

/** Stores the transactions together with a default (empty) filter. */
fun TransactionHistoryLocalDataSource.fetchTransactionsUnfiltered(
    sharedFunctions: SharedFunctions,
    input: TransactionsEntity
) {
    // A fresh TransactionFilterEntity() is built on every call, so callers cannot pass their own
    // filter through this function.
    putTransactions(functions = sharedFunctions, input = input, filters = TransactionFilterEntity())
}
