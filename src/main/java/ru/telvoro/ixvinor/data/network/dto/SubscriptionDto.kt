/*
 * Holds a subscription's notification flags, identifier details and per-type balances for
 * kotlinx.serialization; defaults let missing fields decode as false or empty lists.
 */
package ru.telvoro.ixvinor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDto(
    val smsOrPushNotification: Boolean = false,
    val emailNotification: Boolean = false,
    val details: List<IdentifierDto> = emptyList(),
    val identifierBalances: List<BalanceDto> = emptyList(),
) {
    /**
     * No field here has a default, so decoding fails if any is missing; only state may be null.
     */
    @Serializable
    data class IdentifierDto(
        val identifier: String,
        val type: String,
        val id: Long,
        val state: String?,
        val count: Int,
    )
    @Serializable
    data class BalanceDto(
        val type: String,
        val balance: Int
    )
}
