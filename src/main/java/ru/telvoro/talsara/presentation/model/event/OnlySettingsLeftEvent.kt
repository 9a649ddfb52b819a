/*
 * Holds the single user action on the only-settings-left screen.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface OnlySettingsLeftEvent : CoreViewEvent {

    data object SetUpButtonPressed : OnlySettingsLeftEvent
}
