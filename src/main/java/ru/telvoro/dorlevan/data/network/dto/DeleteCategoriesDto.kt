/*
 * Holds a list of custom category ID strings as a kotlinx.serialization payload.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeleteCategoriesDto(
    val customCategoryIds: List<String>
)
