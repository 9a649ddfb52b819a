/*
 * Declares paged loading, counting and observing of transactions, with counts and flows kept per
 * TransactionListConfig, while hasMore, isLoading, clearCache and resetHistory take no config.
 */
package ru.telvoro.dorlevan.domain.interactor

import app.categories.WrappedFlow
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

interface TransactionHistoryInteractor {
    suspend fun loadTransactions(
        page: Int,
        filter: TransactionFilterEntity,
        config: TransactionListConfig,
        forceRefresh: Boolean,
    ): Any?

    fun setTransactionsCount(config: TransactionListConfig, count: Int)

    fun createHistoryFlow(config: TransactionListConfig): WrappedFlow

    fun countTransactions(config: TransactionListConfig): Int

    fun hasMore(): Boolean

    /**
     * The period bounds are plain strings, so their format is set by the implementation.
     */
    suspend fun fetchTransactionsByPeriod(periodStart: String, periodEnd: String): Any?

    fun clearCache()

    fun isLoading(): Boolean

    fun resetHistory()

    suspend fun loadHistory(config: TransactionListConfig): Any?

    fun observeHistory(config: TransactionListConfig): WrappedFlow
}
