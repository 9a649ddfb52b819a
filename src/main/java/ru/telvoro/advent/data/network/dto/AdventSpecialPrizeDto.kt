/*
 * Describes a special advent prize decoded from JSON, pairing its id with a nested parameters
 * object that has no default, so decoding fails if it is missing.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdventSpecialPrizeDto(
    @SerialName("special_prize_id")
    val id: Int,
    @SerialName("prize_parameters")
    val prizeParameters: AdventPrizeParametersDto,
)
