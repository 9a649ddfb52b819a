/*
 * Serializable category record in which only type may be null, with no defaults.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class JobCategoryEntity(
    val type: String?,
    val name: String,
    val logo: String,
)
