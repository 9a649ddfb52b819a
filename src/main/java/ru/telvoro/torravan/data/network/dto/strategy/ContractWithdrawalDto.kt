/*
 * Serializable response carrying only whether withdrawal is available.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import kotlinx.serialization.Serializable

@Serializable
data class ContractWithdrawalDto(
    val available: Boolean
)
