/*
 * One singleton shared by AuthSettingsEvent, TaxEvent and ChangePasswordStateUpdate, so each
 * family can match it.
 */
package app.account.events

data object BackClick : AuthSettingsEvent, TaxEvent, ChangePasswordStateUpdate
