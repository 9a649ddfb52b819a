/*
 * A payload-free AuthSettingsEvent singleton, so one instance serves every click.
 */
package app.account.events

data object CardsForAuthSettingClick : AuthSettingsEvent
