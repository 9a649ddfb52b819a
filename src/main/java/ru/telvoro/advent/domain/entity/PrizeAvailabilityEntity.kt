/*
 * Serializable prize-availability result mapped to snake_case keys; the prize code and expiry date
 * are nullable, while isOk is required.
 */
package ru.telvoro.advent.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrizeAvailabilityEntity(
    @SerialName("prize_code")
    val prizeCode: String?,
    @SerialName("expired_date")
    val expiredDate: String?,
    @SerialName("is_ok")
    val isOk: Boolean
)
