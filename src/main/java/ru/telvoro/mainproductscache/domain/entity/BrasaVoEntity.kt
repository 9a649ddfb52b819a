/*
 * Immutable data holders for a BrasaVo product, nesting an optional Product whose currency and
 * Performance may each be absent.
 */
package ru.telvoro.mainproductscache.domain.entity

import java.math.BigDecimal

import ru.telvoro.businessmodel.currency.Currency

/**
 * Product defaults to null, so BrasaVoEntity() carries no product.
 */
data class BrasaVoEntity(
    val product: Product? = null
) {

    data class Product(
        val status: String,
        val isFavorite: Boolean,
        val brasavoUid: String,
        val currency: Currency?,
        val performance: Performance?
    )

    /**
     * Both figures are non-null BigDecimal values.
     */
    data class Performance(
        val absolute: BigDecimal,
        val percent: BigDecimal
    )
}
