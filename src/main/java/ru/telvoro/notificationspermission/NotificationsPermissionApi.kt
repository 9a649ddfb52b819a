package ru.telvoro.notificationspermission

/**
 * Public API of the notifications-permission module.
 */
interface NotificationsPermissionApi {
    /** Whether the notification channel with this id is enabled. */
    fun isChannelEnabled(channelId: String): Boolean
}
