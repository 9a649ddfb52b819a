/*
 * A ChangePasswordStateUpdate case with no data, sharing a single instance.
 */
package app.account.events

data object HideRulesClick : ChangePasswordStateUpdate
