/*
 * Serializable wrapper holding a single commission amount in its currency.
 */
package ru.telvoro.a2d.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CommissionDto(val commission: AmountDto)
