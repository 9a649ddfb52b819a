/*
 * Declares one query that reports whether notification permission is granted.
 */
package ru.telvoro.pelvalin

interface NotificationPermissionActions {
    fun isNotificationPermissionGranted(): Boolean
}
