/*
 * Models the rows of the notification history list: date separator rows holding preformatted date
 * text, and notification rows carrying display-ready fields.
 */
package ru.telvoro.notificationhistoryv2.presentation.model

import java.time.LocalDate

import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity

interface UiNotificationItem {
    data class DateSeparator(val date: String) : UiNotificationItem

    /**
     * Keeps the formatted time string alongside the raw sendAt date; deepLinkUrl and
     * deeplinkButton may be null, while availability is a separate flag.
     */
    data class Notification(
        val id: Long,
        val time: String,
        val sendAt: LocalDate,
        val title: String,
        val body: String,
        val deepLinkUrl: String?,
        val deeplinkButton: String?,
        val isDeeplinkAvailable: Boolean,
        val type: NotificationHistoryEntity.NotificationType,
        val displayed: Boolean
    ) : UiNotificationItem
}
