/*
 * A payload-free OperationEvent singleton, so toString, as for a data object, prints its bare
 * name.
 */
package app.account.events

data object ActionEvents : OperationEvent
