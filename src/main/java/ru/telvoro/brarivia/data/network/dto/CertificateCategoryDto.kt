/*
 * Serializable certificate category from the network, nesting its certificates under certs.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.brarivia.domain.entity.CategoryEntity

@Serializable
data class CertificateCategoryDto(
    val id: Int,
    val name: String,
    val certs: List<CategoryEntity>
)
