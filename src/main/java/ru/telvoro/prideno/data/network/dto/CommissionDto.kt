/*
 * Serializable wrapper carrying one commission value as a nested AmountDto.
 */
package ru.telvoro.prideno.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CommissionDto(
    val commission: AmountDto,
)
