/*
 * Maps the JSON fields overallCount and count onto the properties allOffersCount and
 * newOffersCount.
 */
package ru.telvoro.pelridor.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OffersCountDto(
    @SerialName("overallCount") val allOffersCount: Int,
    @SerialName("count") val newOffersCount: Int,
)
