/*
 * Describes one advent prize decoded by kotlinx.serialization from snake_case JSON keys; id and
 * week number are required, while the code, expiry date and prize type may be null.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdventPrizeDto(
    @SerialName("prize_id")
    val id: Int,
    @SerialName("week_number")
    val weekNumber: Int,
    @SerialName("prize_code")
    val prizeCode: String?,
    @SerialName("expired_date")
    val expiredDate: String?,
    @SerialName("type_prize_code")
    val typePrizeCode: String?,
)
