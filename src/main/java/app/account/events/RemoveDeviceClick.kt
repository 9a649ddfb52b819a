package app.account.events

/**
 * Tax event carrying a device's id together with its name.
 */
data class RemoveDeviceClick(
    val deviceId: String,
    val deviceName: String
) : TaxEvent
