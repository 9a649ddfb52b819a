package app.account.events

/**
 * value is the switch's new state.
 */
data class SilentBiometricsSettingChanged(val value: Boolean) : AuthSettingsEvent
