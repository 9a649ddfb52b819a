/*
 * Holds one insurance product decoded from JSON by kotlinx.serialization, nesting advantage,
 * feature and program lists under their SerialName keys.
 */
package ru.telvoro.velbezo.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key decodes to an empty string or list rather than
 * failing.
 */
@Serializable
data class InsuranceDto(
    @SerialName("name") val name: String = "",
    @SerialName("shortDescription") val shortDescription: String = "",
    @SerialName("tariffUrl") val tariffUrl: String = "",
    @SerialName("advantages") val advantages: List<ProductAdvantageDto> = emptyList(),
    @SerialName("features") val features: List<ProductFeatureDto> = emptyList(),
    @SerialName("insurancePrograms") val insurancePrograms: List<InsuranceProgramDto> = emptyList(),
    @SerialName("lpc") val lpc: String = "",
    @SerialName("gpc") val gpc: String = "",
)
