/*
 * Declares two entry points: one returns the module's NotificationsPermissionApi, the other builds
 * a NotificationsPermissionViewModel from dialog parameters plus a PermissionInfo snapshot. The
 * nested Factory declares no members, so it builds nothing by itself.
 */
package ru.telvoro.notificationspermission.di

import notificationspermission.presentation.NotificationsPermissionViewModel
import ru.telvoro.notificationspermission.NotificationsPermissionApi
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.notificationspermission.presentation.model.PermissionInfo

interface NotificationsPermissionComponent {

    fun getFeatureApi(): NotificationsPermissionApi

    fun createDialog(
        dialogParams: NotificationsPermissionDialogParams,
        permissionInfo: PermissionInfo
    ): NotificationsPermissionViewModel

    interface Factory {

    }
}
