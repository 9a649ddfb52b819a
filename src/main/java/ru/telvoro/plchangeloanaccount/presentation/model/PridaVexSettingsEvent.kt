/*
 * The settings screen's two user actions are toggling the switch and going back.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface PridaVexSettingsEvent : CoreViewEvent {
    data object SwitchClicked : PridaVexSettingsEvent
    data object BackClicked : PridaVexSettingsEvent
}
