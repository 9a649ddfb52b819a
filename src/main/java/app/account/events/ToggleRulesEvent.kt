/*
 * A ChangePasswordViewEvent case with no data, one case of that sealed interface.
 */
package app.account.events

data object ToggleRulesEvent : ChangePasswordViewEvent
