/*
 * Carries one offer's display data as a data class with value equality; banner, logo, preview,
 * currency and comment may be null, all other fields are required.
 */
package ru.telvoro.melrinex.presentation.model

data class OfferModel(
    val id: String,
    val bannerUrl: String?,
    val partnerLogoImage: String?,
    val partnerName: String,
    val conditionsTitle: String,
    val offerPreview: String?,
    val offerDurationString: String,
    val aboutPartner: String,
    val currency: String?,
    val offerConditions: String,
    val comment: String?,
    val promoRulesPdfUrl: String
)
