/*
 * Immutable holder for an insurance product's codes, descriptions, feature and advantage lists and
 * programs; every field is nullable.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class InsuranceProductEntity(
    val name: String?,
    val gpc: String?,
    val lpc: String?,
    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,
    val features: List<FeatureEntity>?,
    val advantages: List<AdvantageEntity>?,
    val insurancePrograms: List<InsuranceProgram>?
) {

    /**
     * One program of the product; a null isMain is distinct from false.
     */
    data class InsuranceProgram(
        val name: String?,
        val totalAmountWithCurrency: String?,
        val price: String?,
        val isMain: Boolean?,
        val term: List<TermEntity>?
    )
}
