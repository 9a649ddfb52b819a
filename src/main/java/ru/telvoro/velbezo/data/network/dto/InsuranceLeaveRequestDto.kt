/*
 * Wraps one InsuranceRequestProductDto under the JSON key product; the field has no default.
 */
package ru.telvoro.velbezo.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceLeaveRequestDto(
    @SerialName("product") val product: InsuranceRequestProductDto
)
