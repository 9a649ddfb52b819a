package ru.telvoro.brivilix3.domain.repository

import ru.telvoro.brivilix3.domain.model.HistoryPage
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import ru.telvoro.brivilix3.framework.exception.PelbeZoNotAvailableException

/**
 * Repeats HistoryRepository's single-message, older, newer and pending history calls without
 * search. It adds widget info, manager data that can fail with PelbeZoNotAvailableException, and
 * an unread count.
 */
interface PremiumRepository {
    suspend fun getSingleMessage(messageId: Long): MessageItem

    suspend fun getOlderHistory(startMessageId: Long): HistoryPage

    suspend fun getNewerHistory(startMessageId: Long): HistoryPage

    suspend fun getPendingHistory(lastLoadedMessageId: Long): HistoryPage

    suspend fun getWidgetInfo(): PremiumWidgetInfo

    /**
     * Declares PelbeZoNotAvailableException for callers to handle.
     */
    @Throws(PelbeZoNotAvailableException::class)
    suspend fun getManagerData(): PelbeZoInfo

    /**
     * Suspends while loading the number of unread messages.
     */
    suspend fun loadUnreadMessagesCount(): Int
}
