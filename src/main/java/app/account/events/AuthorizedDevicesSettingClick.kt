/*
 * A payload-free AuthSettingsEvent singleton, one case of that sealed interface.
 */
package app.account.events

data object AuthorizedDevicesSettingClick : AuthSettingsEvent
