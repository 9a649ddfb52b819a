/*
 * Holds a category's integer id, its parent category's id and its display name.
 */
package ru.telvoro.torririo.domain.entity

data class CategoryEntity(
    val id: Int,
    val parentCategoryId: Int,
    val name: String
)
