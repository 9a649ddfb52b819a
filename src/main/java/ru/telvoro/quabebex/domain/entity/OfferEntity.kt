/*
 * Serializable data model of a partner offer, with its partner and optional popular-offer design
 * nested in the same payload.
 */
package ru.telvoro.quabebex.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OfferEntity(
    val id: String,
    val offerType: OfferType,
    val partner: PartnerEntity,
    val title: String,
    val upTo: Boolean,
    @Contextual val previewAmount: BigDecimal,
    val promoRulePdf: String? = null,
    val terms: String,
    val startDate: Long,
    val endDate: Long,
    val comment: String,
    @Contextual val standartAmount: BigDecimal? = null,
    val currency: String,
    val imageApp: String? = null,
    val image: String? = null,
    @Contextual val goldAmount: BigDecimal? = null,
    @Contextual val privateAmount: BigDecimal? = null,
    @Contextual val premiumAmount: BigDecimal?,
    val popularOfferDesign: PopularOfferDesign? = null,
    val offerConditions: List<String>,
    val offerDetails: List<String>,
) {

    /**
     * Only title is required; about and logo default to null when missing.
     */
    @Serializable
    data class PartnerEntity(
        val title: String,
        val about: String? = null,
        val logo: String? = null
    )

    /**
     * Neither field has a default, so a design object missing either one fails to decode.
     */
    @Serializable
    data class PopularOfferDesign(
        val headerColorCode: String,
        val headerImage: String
    )
}
