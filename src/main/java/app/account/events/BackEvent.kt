/*
 * A payload-free ChangePasswordViewEvent singleton, one case of that sealed interface.
 */
package app.account.events

data object BackEvent : ChangePasswordViewEvent
