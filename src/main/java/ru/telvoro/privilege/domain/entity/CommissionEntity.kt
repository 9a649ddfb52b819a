/*
 * Serializable commission data with a title, subtitle and a per-month history of balance and
 * spending conditions.
 */
package ru.telvoro.privilege.domain.entity

import java.math.BigDecimal
import java.time.YearMonth
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.premiumcommon.domain.entity.YearMonthSerializer

/**
 * Encoding or decoding fails unless the format's serializers module registers a BigDecimal
 * serializer, because every amount is marked Contextual.
 */
@Serializable
data class CommissionEntity(
    val title: String,
    val subtitle: String,
    val conditionsHistory: List<ConditionEntity>,
) {
    /**
     * One month's condition, where balance and spending each carry an amount, a need amount and a
     * calculated flag.
     */
    @Serializable
    data class ConditionEntity(
        @Serializable(with = YearMonthSerializer::class)
        val month: YearMonth,
        val footer: String,
        val balanceSubtitle: String,
        @Contextual
        val balanceAmount: BigDecimal,
        @Contextual
        val balanceNeedAmount: BigDecimal,
        val isBalanceCalculated: Boolean,
        val spendingSubtitle: String,
        @Contextual
        val spendingAmount: BigDecimal,
        @Contextual
        val spendingNeedAmount: BigDecimal,
        val isSpendingCalculated: Boolean,
    )
}
