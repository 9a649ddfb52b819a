/*
 * Holds one push device record read by kotlinx.serialization; the timestamp stays a raw string.
 */
package ru.telvoro.talnenor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ActivePushDeviceDto(
    val id: Long,
    val token: String,
    val platform: String,
    val deviceId: String,
    val deviceName: String,
    val timestamp: String,
)
