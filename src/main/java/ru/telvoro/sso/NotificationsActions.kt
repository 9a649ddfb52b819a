/*
 * Reports whether a notification is pending and gives a nullable notification Intent.
 */
package ru.telvoro.sso

import android.content.Intent

interface NotificationsActions {
    fun hasPendingNotification(): Boolean
    fun getNotificationIntent(): Intent?
}
