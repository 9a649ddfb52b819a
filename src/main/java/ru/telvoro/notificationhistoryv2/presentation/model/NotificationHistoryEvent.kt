/*
 * Defines the events the notification history screen emits: a deep-link click, screen opening,
 * paging updates and a refresh request.
 */
package ru.telvoro.notificationhistoryv2.presentation.model

import androidx.paging.LoadState

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity

interface NotificationHistoryEvent : CoreViewEvent {
    /**
     * Carries the same notification type that trackNotificationOpen accepts, plus whether the link
     * is available, alongside the raw deep-link string.
     */
    data class DeepLinkClick(
        val deeplink: String,
        val type: NotificationHistoryEntity.NotificationType,
        val isDeepLinkAvailable: Boolean
    ) : NotificationHistoryEvent

    data object OpenScreenEvent : NotificationHistoryEvent

    /**
     * Pairs a Paging LoadState with the item count reported together with it.
     */
    data class PagingItemUpdate(
        val loadState: LoadState,
        val itemCount: Int
    ) : NotificationHistoryEvent

    data object RefreshRequest : NotificationHistoryEvent
}
