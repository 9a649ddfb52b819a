/*
 * Holds one loan product from a proposition as kotlinx.serialization data, implementing
 * PropositionProduct; only name is required, and every other field, including each list, may be
 * null.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange
import ru.telvoro.personalloanscommon.data.network.dto.OptionPackDto

/**
 * The generated serializer maps each constructor property, with name overriding the
 * PropositionProduct member.
 */
@Serializable
data class LoanProductDto(
    override val name: String,

    val gpc: String?,
    val lpc: String?,

    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,

    val features: List<PropositionProduct.FeatureDto>?,
    val advantages: List<PropositionProduct.AdvantageDto>?,
    val creditingTerms: List<PropositionProduct.TermDto>?,
    val loanerRequirements: List<PropositionProduct.LoanerRequirement>?,
    val calculationInfo: List<LoanAmountRange>?,
    val optionPacks: List<OptionPackDto>?,
) : PropositionProduct
