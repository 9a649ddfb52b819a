/*
 * Identifies product items: either one of two singleton banner objects, or a category whose
 * equality compares its code and link.
 */
package ru.telvoro.renraria.domain.entity

sealed interface ProductModelId {

    data object BannerLTop : ProductModelId

    data object BannerLMiddle : ProductModelId

    data class ProductCategory(
        val code: String,
        val link: String,
    ) : ProductModelId

}
