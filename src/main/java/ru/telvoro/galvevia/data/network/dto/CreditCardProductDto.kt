/*
 * Holds one credit card product as received over the network, nesting lists of features,
 * advantages, conditions, borrower requirements and required documents, plus an optional
 * pre-approved offer.
 */
package ru.telvoro.galvevia.data.network.dto

/**
 * Only gpc, lpc and name must be present; isVirtualAvailable defaults to false rather than null,
 * so omitting it reads as not available.
 */
data class CreditCardProductDto(

    val gpc: String,

    val lpc: String,

    val name: String,

    val shortDescription: String? = null,

    val fullDescription: String? = null,

    val tariffUrl: String? = null,

    val isVirtualAvailable: Boolean? = false,

    val hasFreeDelivery: Boolean? = null,

    val features: List<FeatureDto>? = null,

    val advantages: List<AdvantageDto>? = null,

    val conditions: List<ConditionDto>? = null,

    val preApprovedOffer: ActivePropositionDto? = null,

    val loanerRequirements: List<LoanerRequirementDto>? = null,

    val requiredDocs: List<RequiredDocDto>? = null,

    val specialOfferText: String? = null,
)
