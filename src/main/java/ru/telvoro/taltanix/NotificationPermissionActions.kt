/*
 * Reports whether the notification channel with the given id is enabled.
 */
package ru.telvoro.taltanix

interface NotificationPermissionActions {
    fun isNotificationChannelEnabled(channelId: String): Boolean
}
