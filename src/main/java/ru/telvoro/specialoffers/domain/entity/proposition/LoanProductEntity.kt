/*
 * Carries one loan product's data: codes, description texts, a tariff link, and lists of features,
 * advantages, crediting terms, borrower requirements, amount ranges and option packs.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange
import ru.telvoro.personalloanscommon.domain.entity.OptionPackEntity

/**
 * Every property is nullable, so callers must tell a missing list from an empty one.
 */
data class LoanProductEntity(
    val name: String?,
    val gpc: String?,
    val lpc: String?,
    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,
    val features: List<FeatureEntity>?,
    val advantages: List<AdvantageEntity>?,
    val creditingTerms: List<TermEntity>?,
    val loanerRequirements: List<LoanerRequirementEntity>?,
    val calculationInfo: List<LoanAmountRange>?,
    val optionPacks: List<OptionPackEntity>?
)
