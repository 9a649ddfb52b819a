/*
 * Serializable cashback data: a BigDecimal total plus an optional list of per-period amounts.
 */
package ru.telvoro.ccdetails.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class CashbackEntity(
    @Contextual val totalSum: BigDecimal,
    val period: List<PeriodItem>?
) {

    @Serializable
    class PeriodItem(
        @Contextual val cashbackAmount: BigDecimal
    )

    companion object {
        /**
         * Builds a zero total with an empty, non-null period list.
         */
        fun empty() = CashbackEntity(
            totalSum = BigDecimal.ZERO,
            period = emptyList()
        )
    }
}
