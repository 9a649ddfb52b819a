/*
 * Returns a g0_2 for account and card ids; the suspending loads also take ids, but loadMore takes
 * only the card's.
 */
package ru.telvoro.ccdetails.di

import androidx.fragment.app.g0_2

interface TransactionHistoryActions {

    fun displayHistory(accountId: Long, cardId: Long): g0_2

    suspend fun getTransactions(accountId: Long, cardId: Long): Any?

    suspend fun loadMore(cardId: Long): Any?
}
