/*
 * Serializable payload carrying a single non-null integer balance field.
 */
package ru.telvoro.qualelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BalanceDto(
    val balance: Int,
)
