package ru.telvoro.notificationhistoryv2.domain.repo

interface NotificationHistoryRepository {
    /**
     * timestamp may be null, and the Any? result may also be null.
     */
    suspend fun loadNotifications(page: Int, pageSize: Int, timestamp: String?): Any?
}
