/*
 * Declares a suspending, page-based load of notification history with a page size and a sort key.
 */
package ru.telvoro.notificationhistoryv2.domain.repo

import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity

interface NotificationHistoryRepository {
    suspend fun loadNotifications(page: Int, pageSize: Int, sort: String): NotificationHistoryEntity
}
