/*
 * Serializable image data for a category, where only the logo is required.
 */
package ru.telvoro.zallelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CashbackCategoryImageEntity(
    val logo: String,
    val iconColor: String?,
    val backgroundColor: String?,
)
