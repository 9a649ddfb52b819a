/*
 * Serializable holders wrapping an optional product with its status, favorite flag, uid, currency
 * and absolute and percent performance.
 */
package ru.telvoro.products.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * The product defaults to null, so input without it still decodes.
 */
@Serializable
data class BrasaVoProductEntity(
    val product: Product? = null
) {

    @Serializable
    data class Product(
        val status: String,
        val isFavorite: Boolean,
        val brasavoUid: String,
        val currency: Currency?,
        val performance: Performance?
    )

    @Serializable
    data class Performance(val absolute: Double, val percent: Double)
}
