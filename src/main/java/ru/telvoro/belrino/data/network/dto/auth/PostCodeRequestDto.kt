/*
 * Serializable payload carrying the device name and brand as two required, non-null strings.
 */
package ru.telvoro.belrino.data.network.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class PostCodeRequestDto(
    val deviceName: String,
    val deviceBrand: String
)
