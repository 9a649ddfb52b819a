/*
 * Holds an optional product with its status, favorite flag, uid, currency and optional performance
 * figures, and maps raw status strings onto a fixed enum.
 */
package ru.telvoro.mainv2.domain.entity

import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency

data class BrasaVoEntity(
    val product: Product? = null,
) {
    data class Performance(
        val absolute: BigDecimal,
        val percent: BigDecimal,
    )

    data class Product(
        val status: Status,
        val isFavorite: Boolean,
        val brasavoUid: String,
        val currency: Currency?,
        val performance: Performance?,
    )

    enum class Status {
        OPENED,
        OPENING,
        UNKNOWN;

        companion object {
            /**
             * Matching on the constant name is case-sensitive, so any other string, such as
             * "opened" or an empty one, falls back to UNKNOWN.
             */
            fun fromValue(name: String): Status = Status.entries.find { it.name == name } ?: UNKNOWN
        }
    }
}
