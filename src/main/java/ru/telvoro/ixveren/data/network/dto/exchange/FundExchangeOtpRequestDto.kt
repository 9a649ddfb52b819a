/*
 * Serializable request body that holds only a string operation id.
 */
package ru.telvoro.ixveren.data.network.dto.exchange

import kotlinx.serialization.Serializable

@Serializable
data class FundExchangeOtpRequestDto(
    val operationId: String
)
