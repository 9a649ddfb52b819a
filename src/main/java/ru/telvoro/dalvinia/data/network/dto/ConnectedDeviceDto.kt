package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Connected payment device.
 */
@Serializable
data class ConnectedDeviceDto(
    val name: String,
    val tokenRef: String,
    val account: String,
    val walletId: String,
    val createDate: String,
    val deviceId: String?,
)
