/*
 * Models product items as two sealed variants that share an id: a simple item with a type, a
 * drawable icon, a title and a nullable subtitle, and a carousel item that carries only its id.
 */
package ru.telvoro.renraria.domain.entity

import androidx.annotation.DrawableRes

sealed interface ProductModelEntity {

    val id: ProductModelId

    data class ProductModelEntitySimple(
        override val id: ProductModelId,
        val type: ProductModelType,
        @DrawableRes
        val iconRes: Int,
        val title: String,
        val subtitle: String?,
    ) : ProductModelEntity

    data class ProductModelEntityCarouselBanners(
        override val id: ProductModelId,
    ) : ProductModelEntity

}
