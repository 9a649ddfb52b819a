package ru.telvoro.zalvinix.data.network.dto

/**
 * Response body of RestApi.getUnreadCount: how many wallet notifications are still unread.
 */
data class BraviTroUnreadCountDto(
    val unreadNotificationsCount: Int,
)
