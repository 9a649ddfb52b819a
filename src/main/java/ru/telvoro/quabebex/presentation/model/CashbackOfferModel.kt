/*
 * Display data for one cashback offer: partner texts and images, value, durations, conditions,
 * details, an optional terms PDF link and a header map.
 */
package ru.telvoro.quabebex.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList

/**
 * Marked immutable for Compose, which may skip recomposing when an equal model arrives.
 */
@Immutable
data class CashbackOfferModel(
    val partnerTitle: String,
    val partnerAbout: String,
    val partnerLogo: String?,
    val offerValue: String,
    val offerDuration: String,
    val partnerImage: String?,
    val popularOfferDesign: PopularOfferDesign?,
    val offerConditions: StableList<String>,
    val offerDetails: StableList<String>,
    val promoRulesPdfUrl: String?,
    val fullOfferDuration: String,
    val authHeader: Map<String, String>,
) {
    /**
     * Optional header styling; a null in the parent means none.
     */
    data class PopularOfferDesign(
        val headerColorCode: String,
        val headerImage: String
    )
}
