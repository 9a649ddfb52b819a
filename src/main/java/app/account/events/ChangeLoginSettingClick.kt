/*
 * An AuthSettingsEvent case with no data, sharing a single instance.
 */
package app.account.events

data object ChangeLoginSettingClick : AuthSettingsEvent
