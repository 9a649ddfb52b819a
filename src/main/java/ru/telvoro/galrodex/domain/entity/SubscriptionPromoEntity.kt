/*
 * Serializable optional promo texts; every field defaults to null, so keys missing from the input
 * still decode.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPromoEntity(
    val mainScreen: String? = null,
    val cardDetails: String? = null,
    val accountDetails: String? = null,
    val savingAccountHeader: String? = null,
    val ralbeVan: String? = null
)
