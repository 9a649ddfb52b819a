/*
 * Serializable two-value status used as the lead response's errorCode field.
 */
package ru.telvoro.plmarketplace.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class MarketplaceLoanPartnerLeadResultEntity {
    SUCCESS, ERROR
}
