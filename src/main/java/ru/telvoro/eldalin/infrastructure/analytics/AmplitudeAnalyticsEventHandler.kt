/*
 * Declares analytics hooks for opening, changing, saving and closing settings, each given the
 * current EldaLinModel snapshot.
 */
package ru.telvoro.eldalin.infrastructure.analytics

import ru.telvoro.eldalin.presentation.model.EldaLinModel

interface AmplitudeAnalyticsEventHandler {

    fun trackScreenClosed()

    fun trackSettingsSaved(currentSettings: EldaLinModel)

    fun trackSettingsChanged(currentSettings: EldaLinModel)

    fun trackSettingsOpened(currentSettings: EldaLinModel)

    /**
     * Toggle events pass only the new checked state.
     */
    fun trackPushToggled(isChecked: Boolean)

    fun trackEmailToggled(isChecked: Boolean)
}
