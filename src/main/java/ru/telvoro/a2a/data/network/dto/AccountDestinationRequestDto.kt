/*
 * Serializable request body that pairs an account filter, made of an ownership string and a list
 * of statuses, with a balancePresence string.
 */
package ru.telvoro.a2a.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountDestinationRequestDto(
    val filter: AccountFilterDto,
    val balancePresence: String
) {
    @Serializable
    data class AccountFilterDto(
        val ownership: String,
        val statuses: List<String>
    )
}
