/*
 * Holds a credit card product's texts, codes, tariff link, delivery and virtual-card flags, plus
 * lists of features, advantages, conditions, borrower requirements and required documents.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

/**
 * Every property is nullable, so callers must handle any of them being absent.
 */
data class CreditCardProductEntity(
    val name: String?,
    val gpc: String?,
    val lpc: String?,
    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,
    val hasFreeDelivery: Boolean?,
    val bundleCode: String?,
    val features: List<FeatureEntity>?,
    val advantages: List<AdvantageEntity>?,
    val conditions: List<ConditionEntity>?,
    val loanerRequirements: List<LoanerRequirementEntity>?,
    val requiredDocs: List<RequiredDocsEntity>?,
    val isVirtualAvailable: Boolean?
)
