/*
 * Holds a serializable product listing with optional texts, products and categories, plus rows of
 * filters read from the JSON key "filters"; missing keys decode to null or empty lists.
 */
package ru.telvoro.velvitia.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenProductsInfoEntity(
    val additionalInfo: String? = null,
    val notification: String? = null,
    val products: List<ProductEntity>? = null,
    @SerialName("filters")
    val filtersRows: List<List<FilterEntity>> = emptyList(),
    val categories: List<CategoryEntity>? = null,
) {

    /**
     * A filter whose isSelected key is absent decodes as unselected.
     */
    @Serializable
    data class FilterEntity(
        val name: String,
        val types: List<String>,
        val isSelected: Boolean = false,
    )

    @Serializable
    data class CategoryEntity(
        val name: String,
        val products: List<ProductEntity> = emptyList(),
    )
}
