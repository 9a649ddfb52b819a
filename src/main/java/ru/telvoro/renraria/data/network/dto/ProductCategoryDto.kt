/*
 * Serializable model of one storefront category; subtitle and icon may be missing from the JSON,
 * while the other fields are required.
 */
package ru.telvoro.renraria.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryDto(
    val code: String,
    val title: String,
    val subtitle: String? = null,
    val icon: String? = null,
    val plateSize: PlateSize,
    val link: String
) {
    enum class PlateSize {
        SMALL,
        LARGE
    }
}
