/*
 * Records notification ids so callers can check, add and remove them; checking and removing accept
 * a null id, adding does not.
 */
package ru.telvoro.notification.domain.history

import androidx.compose.runtime.Stable

@Stable
interface NotificationHistory {

    fun containsId(notificationId: Long?): Boolean

    fun addId(notificationId: Long)

    fun removeId(notificationId: Long?)
}
