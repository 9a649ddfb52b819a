/*
 * Bundles a proposition with its advantages, programs, optional selected program and tariff PDF
 * link, plus identifying fields.
 */
package ru.telvoro.velbezo.domain.entity

internal data class VelbeZoDetailsEntity(
    val proposition: ProductPropositionEntity,
    val advantages: List<ProductAdvantageEntity> = emptyList(),
    val programs: List<VelbeZoProgramEntity> = emptyList(),
    val selectedProgram: VelbeZoProgramEntity? = null,
    val tariffLeadGenPdfUrl: String? = null,

    val productId: ProductIdEntity? = null,
    val policyProvider: String = "",
    val productTypeVersionGuid: String = "",
    val similarProductsAvailability: String = "",
)
