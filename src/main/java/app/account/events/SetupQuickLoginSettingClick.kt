/*
 * An AuthSettingsEvent case with no data, so one instance serves every click.
 */
package app.account.events

data object SetupQuickLoginSettingClick : AuthSettingsEvent
