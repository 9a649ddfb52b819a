/*
 * Bundles a budget with optional other-category statistics, which default to null.
 */
package ru.telvoro.budget.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OtherCategoriesEntity(
    val budget: BudgetEntity,
    val otherCategoriesStatistics: StatisticEntity? = null
)
