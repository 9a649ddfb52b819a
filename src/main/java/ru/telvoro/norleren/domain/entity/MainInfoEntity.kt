/*
 * Serializable data grouping a category list with one titled info section and its items.
 */
package ru.telvoro.norleren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MainInfoEntity(
    val categories: List<CategoryEntity>,
    val infoSectionTitle: String,
    val infoItems: List<MainInfoItemEntity>
) {
    /**
     * Nested type used as the element type of the categories list.
     */
    @Serializable
    data class CategoryEntity(
        val id: Int,
        val name: String
    )
}
