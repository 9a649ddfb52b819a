/*
 * Holds one page of notification history, implementing Page so paging code can consume it.
 */
package ru.telvoro.notificationhistoryv2.domain.entity

import java.time.ZonedDateTime

import ru.telvoro.paging.Page
import ru.telvoro.paging.PageItem

/**
 * Besides the items, each page carries the total page and element counts.
 */
data class NotificationHistoryEntity(
    override val content: List<NotificationEntity>,
    val totalPages: Int,
    val totalElements: Int,
) : Page<NotificationHistoryEntity.NotificationEntity> {

    /**
     * Each item has an id, a send time, a title, a body, an optional deep link and a type.
     */
    data class NotificationEntity(
        override val id: Long,
        val sendAt: ZonedDateTime,
        val title: String,
        val body: String,
        val deepLinkUrl: String?,
        val isDeepLinkAvailable: Boolean,
        val type: NotificationType,
        val displayed: Boolean,
    ) : PageItem

    enum class NotificationType {
        SERVICE,
        MARKETING,
        TRANSACTION,
        UNKNOWN,
    }
}
