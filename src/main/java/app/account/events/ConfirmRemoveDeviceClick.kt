/*
 * Tax event carrying only the id of the device to remove.
 */
package app.account.events

data class ConfirmRemoveDeviceClick(
    val deviceId: String
) : TaxEvent
