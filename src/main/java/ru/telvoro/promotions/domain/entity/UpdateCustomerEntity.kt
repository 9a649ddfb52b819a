/*
 * Models a customer-update response decoded from snake_case JSON keys.
 */
package ru.telvoro.promotions.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only responseStatus rejects JSON null; failedReason and prizeCode accept it.
 */
@Serializable
data class UpdateCustomerEntity(
    @SerialName("response_status") val responseStatus: String,
    @SerialName("failed_reason") val failedReason: Int?,
    @SerialName("prize_code") val prizeCode: String?
)
