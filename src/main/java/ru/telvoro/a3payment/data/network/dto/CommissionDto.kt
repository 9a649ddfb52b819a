/*
 * Response body of getCommission, holding the commission as an AmountDto.
 */
package ru.telvoro.a3payment.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CommissionDto(
    val commission: AmountDto,
)
