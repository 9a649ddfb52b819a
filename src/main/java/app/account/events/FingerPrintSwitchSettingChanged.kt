package app.account.events

/**
 * value is the switch's new state.
 */
data class FingerPrintSwitchSettingChanged(val value: Boolean) : AuthSettingsEvent
