/*
 * Holds one connected device's display fields, token and wallet references, and whether it is the
 * current device.
 */
package ru.telvoro.dalvinia.presentation.model

data class ConnectedDeviceModel(
    val name: String,
    val createdDate: String,
    val tokenRef: String,
    val walletId: String,
    val isCurrentDevice: Boolean
)
