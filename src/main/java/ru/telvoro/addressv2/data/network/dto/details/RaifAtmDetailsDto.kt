/*
 * Holds one ATM's details as a serializable value: its number, coordinates, address, active flag,
 * and nested availability, cash and metro station data.
 */
package ru.telvoro.addressv2.data.network.dto.details

import kotlinx.serialization.Serializable
import ru.telvoro.addressv2.data.network.dto.details.common.AvailabilityDto
import ru.telvoro.addressv2.data.network.dto.details.common.CashDto
import ru.telvoro.addressv2.data.network.dto.details.common.MetroStationDto

/**
 * No property has a default, so each must be passed when constructing; only addressDescription may
 * be null.
 */
@Serializable
data class RaifAtmDetailsDto(
    val atmNumber: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val addressDescription: String?,
    val isActive: Boolean,
    val availability: AvailabilityDto,
    val cash: CashDto,
    val metros: List<MetroStationDto>,
)
