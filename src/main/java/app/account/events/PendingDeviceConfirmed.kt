/*
 * A TaxEvent case with no data, whose toString yields its bare name.
 */
package app.account.events

data object PendingDeviceConfirmed : TaxEvent
