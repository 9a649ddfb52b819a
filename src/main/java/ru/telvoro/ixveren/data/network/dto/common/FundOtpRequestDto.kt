/*
 * Serializable request body that pairs a numeric account id with a string operation id.
 */
package ru.telvoro.ixveren.data.network.dto.common

import kotlinx.serialization.Serializable

@Serializable
data class FundOtpRequestDto(
    val accountId: Long,
    val operationId: String
)
