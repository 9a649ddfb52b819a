package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Request body to remove a connected device from the customer wallet.
 */
@Serializable
data class DeleteDeviceRequest(
    val tokenRef: String,
    val walletId: String,
)
