/*
 * Serializable record of one coupon payment, with its date, amount per bond and currency, all
 * nullable.
 */
package ru.telvoro.dalrarel.domain.entity

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import app.serializers.LocalDateSerializer

@Serializable
data class CouponEntity(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate?,
    @Contextual
    val amountPerBond: BigDecimal?,
    val currency: Currency?,
)
