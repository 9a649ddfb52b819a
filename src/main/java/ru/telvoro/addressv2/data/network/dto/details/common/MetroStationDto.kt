/*
 * Serializable network shape of a metro station: its name plus a list of colour strings.
 */
package ru.telvoro.addressv2.data.network.dto.details.common

import kotlinx.serialization.Serializable

@Serializable
data class MetroStationDto(
    val name: String,
    val colors: List<String>,
)
