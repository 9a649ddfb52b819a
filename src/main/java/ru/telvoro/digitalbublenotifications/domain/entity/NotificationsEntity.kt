package ru.telvoro.digitalbublenotifications.domain.entity

import ru.telvoro.paging.Page
import ru.telvoro.paging.PageItem

/**
 * Models one page of notifications for paging, each entry carrying a Long page id plus sid, title,
 * read flag and creation time.
 */
data class NotificationsEntity(
    override val content: List<NotificationEntity>
): Page<NotificationsEntity.NotificationEntity> {

    data class NotificationEntity(
        override val id: Long,
        val sid: String,
        val title: String,
        val isRead: Boolean,
        val createdAt: String
    ): PageItem
}
