/*
 * Response body of getRepositDetails: isActive must be present, while income and order history
 * fall back to null when missing.
 */
package ru.telvoro.gartero.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RepositDetailsEntity(
    val isActive: Boolean,
    val repoIncome: RepositDetailsIncomeEntity? = null,
    val repositOrderHistory: List<RepositHistoryEntity>? = null
)
