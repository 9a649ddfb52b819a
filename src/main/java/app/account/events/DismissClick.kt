/*
 * An OperationEvent case with no data, whose toString yields its bare name.
 */
package app.account.events

data object DismissClick : OperationEvent
