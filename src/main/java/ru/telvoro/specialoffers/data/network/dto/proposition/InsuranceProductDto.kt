/*
 * Holds an insurance product decoded by kotlinx.serialization: the name required by
 * PropositionProduct, optional texts, a tariff link, feature and advantage lists, and its
 * insurance programs.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProductDto(
    override val name: String,
    val gpc: String?,
    val lpc: String?,
    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,
    val features: List<PropositionProduct.FeatureDto>?,
    val advantages: List<PropositionProduct.AdvantageDto>?,
    val insurancePrograms: List<InsuranceProgramDto>?
) : PropositionProduct {

    /**
     * Unlike the product, every program field is non-null and has no default, so a null or absent
     * value fails decoding.
     */
    @Serializable
    data class InsuranceProgramDto(
        val name: String,
        val totalAmountWithCurrency: String,
        val price: String,
        val isMain: Boolean,
        val term: List<PropositionProduct.TermDto>
    )
}
