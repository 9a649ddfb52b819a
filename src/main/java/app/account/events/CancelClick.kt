/*
 * A payload-free OperationEvent singleton, one case of that sealed interface.
 */
package app.account.events

data object CancelClick : OperationEvent
