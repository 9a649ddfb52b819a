/*
 * Holds one branch's details as decoded from the network by kotlinx.serialization: coordinates,
 * address text, availability, nearby metro stations, service names and phone.
 */
package ru.telvoro.addressv2.data.network.dto.details

import kotlinx.serialization.Serializable
import ru.telvoro.addressv2.data.network.dto.details.common.AvailabilityDto
import ru.telvoro.addressv2.data.network.dto.details.common.MetroStationDto

/**
 * No property has a default value; the nullable ones accept null in the input.
 */
@Serializable
data class RaifBranchDetailsDto(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val addressDescription: String?,
    val additionalInfo: String?,
    val availability: AvailabilityDto,
    val metros: List<MetroStationDto>,
    val services: List<String>,
    val phone: String?,
)
