/*
 * Serializable record for one cluster details item: a bank point with its address, work status and
 * metro station list.
 */
package ru.telvoro.addressv2.data.network.dto.details

import kotlinx.serialization.Serializable
import ru.telvoro.addressv2.data.network.dto.details.common.AvailabilityDto
import ru.telvoro.addressv2.data.network.dto.details.common.MetroStationDto

/**
 * Only atmNumber and addressDescription accept null; every other field, including metros, must
 * hold a value.
 */
@Serializable
data class ClusterDetailsItemDto(
	val id: String,
	val bankId: String,
	val atmNumber: String?,
	val bankName: String,
	val address: String,
	val addressDescription: String?,
	val workStatus: AvailabilityDto.WorkStatusDto,
	val metros: List<MetroStationDto>,
)
