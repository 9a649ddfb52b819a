/*
 * Screen states for notification management: loading, error, four variants that each hold a
 * NotificationModel, and an initial state with phone and email strings. Because the class is
 * sealed, every subclass is listed here, so a when over these states can be exhaustive.
 */
package ru.telvoro.ixvinor.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class ManagementViewState : CoreViewState {
    object LoadingState : ManagementViewState()
    object ErrorState : ManagementViewState()
    data class NoInfoState(val data: NotificationModel) : ManagementViewState()
    data class PhoneOnlyState(val data: NotificationModel) : ManagementViewState()
    data class EmailOnlyState(val data: NotificationModel) : ManagementViewState()
    data class PhoneAndEmailState(val data: NotificationModel) : ManagementViewState()
    data class InitInfoState(val phone: String, val email: String) : ManagementViewState()
}
