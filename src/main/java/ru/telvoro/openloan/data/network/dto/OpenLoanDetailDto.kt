/*
 * Carries a kotlinx.serialization model of loan product details, bundling descriptions, terms,
 * requirements, documents, calculator settings, an offer, amount ranges and option packs.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so any key may decode as null, but under default
 * Json settings each key must still appear.
 */
@Serializable
data class OpenLoanDetailDto(
    val advantages: List<ProductAdvantageDto>?,
    val creditingTerms: List<ProductTermDto>?,
    val features: List<ProductFeatureDto>?,
    val shortDescription: String?,
    val fullDescription: String?,
    val loanCalculatorProperties: OpenLoanCalculatorPropertiesDto?,
    val loanerRequirements: List<OpenLoanLoanerRequirementDto>?,
    val requiredDocs: List<RequiredDocDto>?,
    val lpc: String?,
    val gpc: String?,
    val name: String?,
    val preApprovedOffer: PropositionDto?,
    val calculationInfo: List<LoanAmountRangeDto>?,
    val insuranceDelta: Double?,
    val optionPacks: List<OptionPacksDto>?
)
