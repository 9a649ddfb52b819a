/*
 * Declares paged and full suspending history loads by account id, plus a getter that returns a
 * g0_2 for that account.
 */
package ru.telvoro.brimemex

import androidx.fragment.app.g0_2

interface TransactionHistoryActions {
    suspend fun loadHistoryPage(accountId: Long): Any
    suspend fun loadHistory(accountId: Long): Any
    fun getHistoryFragment(accountId: Long): g0_2
}
