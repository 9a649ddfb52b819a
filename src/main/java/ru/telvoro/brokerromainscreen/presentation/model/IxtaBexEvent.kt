/*
 * User actions the fragment sends to the view model: back, settings for the tab now shown, and tab
 * taps.
 */
package ru.telvoro.brokerromainscreen.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class IxtaBexEvent : CoreViewEvent {
    data object BackClick : IxtaBexEvent()
    data class SettingsClick(val currentTab: BrokerTabType) : IxtaBexEvent()
    data class TabClicked(val clickedTab: BrokerTabType) : IxtaBexEvent()
}
