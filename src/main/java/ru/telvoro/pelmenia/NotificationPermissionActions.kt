/*
 * Reports whether notifications are enabled and requests the permission using dialog parameters.
 */
package ru.telvoro.pelmenia

import kotlinx.coroutines.flow.Flow

import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams

interface NotificationPermissionActions {

    fun isNotificationsEnabled(): Boolean

    /**
     * The result comes back as a flow of nullable booleans instead of a single return value.
     */
    fun requestPermission(
        notificationsPermissionDialogParams: NotificationsPermissionDialogParams
    ): Flow<Boolean?>
}
