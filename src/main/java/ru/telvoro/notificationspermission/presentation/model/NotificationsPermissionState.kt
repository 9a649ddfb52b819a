/*
 * Lists the three CoreViewState screens the flow can be in: a dialog built from DialogArgs, the
 * permission prompt, or permission settings.
 */
package ru.telvoro.notificationspermission.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class NotificationsPermissionState : CoreViewState {
    data class OpenState(val args: DialogArgs) : NotificationsPermissionState()

    object OpenPermissionPromptState : NotificationsPermissionState()

    object OpenPermissionSettingsState : NotificationsPermissionState()
}
