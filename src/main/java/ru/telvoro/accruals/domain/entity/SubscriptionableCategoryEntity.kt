/*
 * Describes a kotlinx-serializable category that holds its providers; the description may be null.
 */
package ru.telvoro.accruals.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionableCategoryEntity(
    val id: Int,
    val name: String,
    val description: String?,
    val providers: List<SubscriptionableProviderEntity>,
)
