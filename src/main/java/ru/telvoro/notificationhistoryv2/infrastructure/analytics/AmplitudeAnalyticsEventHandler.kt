/*
 * Declares analytics hooks for opening a notification, keyed by its notification type, and for
 * opening the screen.
 */
package ru.telvoro.notificationhistoryv2.infrastructure.analytics

import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity

interface AmplitudeAnalyticsEventHandler {
    fun trackNotificationOpen(type: NotificationHistoryEntity.NotificationType)

    fun trackScreenOpen()
}
