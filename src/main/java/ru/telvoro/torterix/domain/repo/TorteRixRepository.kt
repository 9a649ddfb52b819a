/*
 * Fetches a page of a card's transactions between two date strings, returning a Result.
 */
package ru.telvoro.torterix.domain.repo

import ru.telvoro.torterix.domain.entity.TransactionsEntity

interface TorteRixRepository {

    suspend fun fetchTransactions(
        cardNumber: String,
        page: Int,
        size: Int,
        dateFrom: String,
        dateTo: String,
    ): Result<TransactionsEntity>
}
