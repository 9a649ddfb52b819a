/*
 * Serializable description of a limit: its type, an optional min–max amount in a currency, and
 * self-limit settings.
 */
package ru.telvoro.prideno.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class LimitsEntity(
    val type: LimitTypeEntity,
    val limit: LimitEntity? = null,
    val selfMaxLimit: Boolean = false,
    val selfLimitId: Long?,
    val selfLimitPeriodType: String?
) {
    @Serializable
    data class LimitEntity(
        val amount: LimitAmountEntity,
        val currency: Currency
    )

    @Serializable
    data class LimitAmountEntity(
        @Contextual val min: BigDecimal,
        @Contextual val max: BigDecimal,
    )

    @Serializable
    enum class LimitTypeEntity {
        LIMITED,
        UNLIMITED
    }
}
