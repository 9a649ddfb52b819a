/*
 * Holds one credit-card offer as a serializable network record that implements PropositionProduct,
 * with a required name and optional text, link, flag and nested list fields.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present, even for
 * nullable fields; only name rejects null.
 */
@Serializable
data class CreditCardProductDto(
    override val name: String,
    val gpc: String?,
    val lpc: String?,
    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,
    val hasFreeDelivery: Boolean?,
    val bundleCode: String?,
    val features: List<PropositionProduct.FeatureDto>?,
    val advantages: List<PropositionProduct.AdvantageDto>?,
    val conditions: List<PropositionProduct.ConditionDto>?,
    val loanerRequirements: List<PropositionProduct.LoanerRequirement>?,
    val requiredDocs: List<PropositionProduct.RequiredDocsDto>?,
    val isVirtualAvailable: Boolean?
) : PropositionProduct
