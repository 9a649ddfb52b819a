/*
 * Models the permission flow's events as a sealed set of CoreViewEvent types. A denial carries the
 * rationale flag and whether it came from settings. A check launch carries only the rationale
 * flag. Grant and dismissal carry no data.
 */
package ru.telvoro.notificationspermission.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class NotificationsPermissionEvent : CoreViewEvent {
    data class PermissionDenied(
        val shouldShowRequestPermissionRationale: Boolean,
        val fromSettings: Boolean,
    ) : NotificationsPermissionEvent()

    @Suppress("UNUSED")
    data class PermissionCheckLaunch(val shouldShowRequestPermissionRationale: Boolean) :
        NotificationsPermissionEvent()

    object PermissionGranted : NotificationsPermissionEvent()
    object DismissDialog : NotificationsPermissionEvent()
}
