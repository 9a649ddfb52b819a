/*
 * Groups default and user categories in one serializable value; either list becomes empty when it
 * is missing from the decoded input.
 */
package ru.telvoro.dorlevan.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryEntity

@Serializable
data class CategoriesEntity(
    val defaultCategories: List<CategoryEntity> = emptyList(),
    val userCategories: List<CategoryEntity> = emptyList(),
)
