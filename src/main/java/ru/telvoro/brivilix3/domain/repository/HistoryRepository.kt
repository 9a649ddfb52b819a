/*
 * Pages through message history from a message id, older or newer, and also serves pending history
 * after the last loaded id, search-result pages and single messages.
 */
package ru.telvoro.brivilix3.domain.repository

import ru.telvoro.brivilix3.domain.model.HistoryPage
import ru.telvoro.brivilix3.domain.model.MessageItem

interface HistoryRepository {
    suspend fun getSingleMessage(messageId: Long): MessageItem

    suspend fun getOlderHistory(startMessageId: Long): HistoryPage

    suspend fun getNewerHistory(startMessageId: Long): HistoryPage

    suspend fun getPendingHistory(lastLoadedMessageId: Long): HistoryPage

    suspend fun getSearchResultHistory(startMessageId: Long): HistoryPage
}
