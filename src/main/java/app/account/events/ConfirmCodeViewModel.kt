/*
 * A payload-free ChangePasswordStateUpdate singleton, an event object rather than a class.
 */
package app.account.events

data object ConfirmCodeViewModel : ChangePasswordStateUpdate
