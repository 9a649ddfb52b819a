package ru.telvoro.zalvinix

/**
 * Интерфейс действий непрочитанных уведомлений для модуля ZalviNix.
 */
interface BraviTroUnreadCountActions {
    /**
     * Suspends; the result is untyped and may be null, so check it before use.
     */
    suspend fun loadUnreadCount(): Any?
}
