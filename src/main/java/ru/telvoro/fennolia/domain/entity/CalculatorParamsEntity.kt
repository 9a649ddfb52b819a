/*
 * Immutable, kotlinx-serializable record of a security's maturity date, short name and per-lot
 * cost in a currency.
 */
package ru.telvoro.fennolia.domain.entity

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import app.serializers.LocalDateSerializer

@Serializable
data class CalculatorParamsEntity(
    val iconUrl: String?,
    @Serializable(with = LocalDateSerializer::class)
    val maturityDate: LocalDate,
    val secShortName: String,
    @Contextual
    val lotCost: BigDecimal,
    val lotCurrency: Currency
)
