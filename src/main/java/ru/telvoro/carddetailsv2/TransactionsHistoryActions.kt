/*
 * Composable transactions history for one card id, driven by an untyped event flow.
 */
package ru.telvoro.carddetailsv2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface TransactionsHistoryActions {
    @Composable
    fun renderTransactionsHistory(cardId: Long, eventFlow: Flow<*>)
}
