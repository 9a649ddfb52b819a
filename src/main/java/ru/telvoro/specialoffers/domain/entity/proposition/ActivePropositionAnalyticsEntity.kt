/*
 * Immutable value holder for descriptive text fields about an active proposition; every field is
 * nullable, so any of them may be absent.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class ActivePropositionAnalyticsEntity(
    val templateName: String?,
    val productCode: String?,
    val campaignType: String?,
    val campaignSubtype: String?,
    val utpCode: String?,
    val erid: String?,
    val clientName: String?
)
