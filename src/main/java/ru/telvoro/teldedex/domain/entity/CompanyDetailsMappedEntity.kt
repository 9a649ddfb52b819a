/*
 * Serializable pair of an optional industry and a list of company sizes.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CompanyDetailsMappedEntity(
    val industry: IndustryEntity?,
    val companySizes: List<CompanySizeEntity>
)
