/*
 * Serializable list of description parameters plus nullable founding year, sector and site
 * address.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class EmitentDescriptionEntity(
    val description: List<SecurityDescriptionParameter>,
    val foundationYear: Int?,
    val sector: String?,
    val siteUrl: String?
)
