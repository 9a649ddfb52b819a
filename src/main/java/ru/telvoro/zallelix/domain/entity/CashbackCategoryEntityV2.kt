/*
 * Models a cashback category as a sealed hierarchy with two variants: a basic one with only
 * percentage, spending and cashback amounts, and a subscription one that adds id, order, image,
 * name and a statistical percentage. Both variants override the shared properties, so callers can
 * read them through the base type.
 */
package ru.telvoro.zallelix.domain.entity

import java.math.BigDecimal

sealed class CashbackCategoryEntityV2(
    open val cashbackPercentage: Double,
    open val spendingAmount: BigDecimal,
    open val cashbackAmount: BigDecimal,
) {

    data class Basic(
        override val cashbackPercentage: Double,
        override val spendingAmount: BigDecimal,
        override val cashbackAmount: BigDecimal,
    ) : CashbackCategoryEntityV2(cashbackPercentage, spendingAmount, cashbackAmount)

    data class Subscription(
        val id: String,
        val order: Int = 0,
        val image: Image,
        val name: String,
        val statisticalPercentage: Double,
        override val cashbackPercentage: Double,
        override val spendingAmount: BigDecimal,
        override val cashbackAmount: BigDecimal,
    ) : CashbackCategoryEntityV2(cashbackPercentage, spendingAmount, cashbackAmount) {
        /**
         * Unlike CashbackCategoryImageEntity, both colours here are non-null, so they must be
         * filled when building this.
         */
        data class Image(
            val logo: String,
            val iconColor: String,
            val backgroundColor: String,
        )
    }
}
