/*
 * Both calls return g0_2, and in the details call accountId precedes cardId.
 */
package ru.telvoro.rmobile

import androidx.fragment.app.g0_2

interface TransactionsHistoryV3Actions {
    fun getTransactionsHistoryFragment(cardId: Long): g0_2
    fun getTransactionsHistoryDetailsFragment(accountId: Long, cardId: Long): g0_2
}
