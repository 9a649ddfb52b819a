/*
 * Passes every auth-settings event to the view model, and also hands setting-click events to a
 * callback.
 */
package app.authsettings.ui

import app.account.events.AuthSettingsEvent
import app.authsettings.flow.AuthSettingsViewModel
import ru.telvoro.authsettings.presentation.event.SettingClickEvent

internal class SettingClickForwarder(
    private val dispatcher: AuthSettingsViewModel,
    private val callback: (SettingClickEvent) -> Unit,
) : Function1<AuthSettingsEvent, Unit> {

    override fun invoke(event: AuthSettingsEvent) {
        // The view model receives the event before the callback runs, and it receives every event
        // type.
        dispatcher.handleViewEvent(event)
        // The smart cast means only SettingClickEvent instances reach the callback.
        if (event is SettingClickEvent) {
            callback(event)
        }
    }
}
