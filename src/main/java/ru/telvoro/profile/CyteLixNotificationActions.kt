/*
 * Exposes a StateFlow of notification state and a suspending call that refreshes it.
 */
package ru.telvoro.profile

import kotlinx.coroutines.flow.StateFlow

interface CyteLixNotificationActions {

    /**
     * Состояние уведомлений.
     */
    fun getNotificationsState(): StateFlow<*>

    /**
     * Обновить состояние уведомлений.
     */
    suspend fun fetchNotifications()
}
