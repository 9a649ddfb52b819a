/*
 * Holds one offer's display data (banner, brand, kind, amount, currency) as a value that
 * kotlinx.serialization can encode.
 */
package ru.telvoro.melrinex.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OfferEntityNew(
    val offerId: String,
    val bannerPicture: String,
    val upTo: Boolean,
    val brandName: String,
    val offerType: OfferType,
    val isNew: Boolean,
    @Contextual val offerValue: BigDecimal,
    val currency: String
)
