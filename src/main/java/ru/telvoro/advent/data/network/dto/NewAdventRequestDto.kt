/*
 * Request body carrying an NTB flag and a balance, sent as JSON keys `is_NTB` and `sum_balance`.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewAdventRequestDto(
    @SerialName("is_NTB")
    val isNtb: Boolean,
    @SerialName("sum_balance")
    val balance: Double,
)
