package ru.telvoro.notificationspermission.di

import androidx.appcompat.widget.y_2
import notificationspermission.presentation.NotificationsPermissionViewModel
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.notificationspermission.presentation.model.PermissionInfo

interface NotificationsPermissionComponent {

    fun getFeatureApi(): y_2

    /**
     * The view model receives both the dialog parameters and a PermissionInfo snapshot supplied by
     * the caller.
     */
    fun createDialog(
        dialogParams: NotificationsPermissionDialogParams,
        permissionInfo: PermissionInfo
    ): NotificationsPermissionViewModel

    interface Factory {

    }
}
