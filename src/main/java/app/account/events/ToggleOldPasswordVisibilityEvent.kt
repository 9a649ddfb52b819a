/*
 * A ChangePasswordViewEvent case with no data, so one instance serves every toggle.
 */
package app.account.events

data object ToggleOldPasswordVisibilityEvent : ChangePasswordViewEvent
