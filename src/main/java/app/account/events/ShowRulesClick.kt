/*
 * A ChangePasswordStateUpdate case with no data, whose toString yields its bare name.
 */
package app.account.events

data object ShowRulesClick : ChangePasswordStateUpdate
