/*
 * A payload-free AuthSettingsEvent singleton that carries no new switch state.
 */
package app.account.events

data object BiometricsSwitchStateClick : AuthSettingsEvent
