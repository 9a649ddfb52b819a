/*
 * Serializable model of a payment limit: a limited or unlimited type, an optional min–max amount
 * in a currency, and an optional self-limit id and period type.
 */
package ru.telvoro.a3payment.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class A3LimitsEntity(
    val type: LimitTypeEntity,
    val limit: LimitEntity? = null,
    val selfLimitId: Long? = null,
    val selfLimitPeriodType: String? = null,
) {

    @Serializable
    enum class LimitTypeEntity {
        LIMITED, UNLIMITED
    }

    @Serializable
    data class LimitEntity(
        val amount: LimitAmountEntity,
        val currency: Currency,
    )

    @Serializable
    data class LimitAmountEntity(
        @Contextual
        val min: BigDecimal,
        @Contextual
        val max: BigDecimal,
    )
}
