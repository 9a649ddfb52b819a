/*
 * Serializable list of job categories; a missing field decodes as an empty list.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GoalCategoriesEntity(
    val categories: List<JobCategoryEntity> = emptyList()
)
