/*
 * Serializable partner lead response: a status, an optional redirect URL, and an optional message.
 */
package ru.telvoro.plmarketplace.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceLoanPartnerLeadEntity(
    val errorCode: MarketplaceLoanPartnerLeadResultEntity,
    val redirectURL: String?,
    val errorMessage: String? = null,
)
