/*
 * Requests the notifications permission dialog from the app; the returned Flow has no fixed
 * element type.
 */
package ru.telvoro.evbeto

import kotlinx.coroutines.flow.Flow
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams

/**
 * Функции приложения
 */
interface AppActions {
    fun showNotificationsPermissionDialog(params: NotificationsPermissionDialogParams): Flow<*>
}
