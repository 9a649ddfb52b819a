/*
 * Serializable request body nesting product groups with their products; groups and products each
 * carry a hidden flag.
 */
package ru.telvoro.zenlator.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SaveFiltersRequestEntity(
    val products: List<ProductGroupEntity>
) {
    /**
     * The group's hidden flag is stored separately from its products' flags, and nothing here
     * keeps the two in step.
     */
    @Serializable
    data class ProductGroupEntity(
        val groupType: String,
        val isHidden: Boolean,
        val items: List<ProductEntity>
    ) {
        @Serializable
        data class ProductEntity(
            val id: String,
            val isHidden: Boolean
        )
    }
}
