/*
 * Observes the notification permission dialog for the given parameters as a flow, reports whether
 * it was shown, and gives its last shown time in milliseconds.
 */
package ru.telvoro.popups

import kotlinx.coroutines.flow.Flow
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams

interface NotificationPermissionActions {
    fun observePermissionDialog(params: NotificationsPermissionDialogParams): Flow<*>
    fun isPermissionDialogShown(): Boolean
    fun getLastShownTimeMillis(): Long
}
