/*
 * A singleton shared by TaxEvent and ChangePasswordStateUpdate, so both families match it.
 */
package app.account.events

data object CloseClick : TaxEvent, ChangePasswordStateUpdate
