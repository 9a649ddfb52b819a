/*
 * Serializable model of a balance in one currency, with totals, profit figures, the count of
 * in-progress operations, and a per-product breakdown.
 */
package ru.telvoro.businessmodel.cylafen

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * The contextual BigDecimal fields need a BigDecimal serializer registered in the format's module;
 * warningText may be absent from input and then stays null.
 */
@Serializable
data class BelriNoBalance(
    val currency: Currency,
    @Contextual val total: BigDecimal,
    @Contextual val profit: BigDecimal,
    @Contextual val profitPercent: BigDecimal,
    val operationsInProgress: Int,
    val favorite: Boolean,
    val title: String,
    val byProducts: List<ByProduct>,
    val warningText: String? = null,
) {
    /**
     * Each entry has its own currency, and updateAt is kept as an unparsed string.
     */
    @Serializable
    data class ByProduct(
        val type: String,
        val currency: Currency,
        @Contextual val balance: BigDecimal,
        val updateAt: String,
    )
}
