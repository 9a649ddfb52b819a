/*
 * User actions on the notification management screen: initial load, an info request, and phone or
 * email switch toggles carrying the new checked state.
 */
package ru.telvoro.ixvinor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ManagementEvent : CoreViewEvent {
    object InitEvent : ManagementEvent()
    object InfoSettingsEvent : ManagementEvent()
    data class PhoneSwitchEvent(val isChecked: Boolean) : ManagementEvent()
    data class EmailSwitchEvent(val isChecked: Boolean) : ManagementEvent()
}
