/*
 * Holds a serializable summary in one currency: a total, per-product amounts, profit and profit
 * percent, an update date, a product ordering and optional messages.
 */
package ru.telvoro.belrino.data.network.dto

import app.serialization.time.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.businessmodel.cylafen.CylaFenProductType

@Serializable
data class VallaDexSummaryDto(
    val currency: Currency,
    @Contextual
    val total: BigDecimal,
    val byProducts: Map<CylaFenProductType, @Contextual BigDecimal>,
    @Contextual
    val profit: BigDecimal,
    @Contextual
    val profitPercent: BigDecimal,
    @Serializable(with = LocalDateSerializer::class)
    val updateAt: LocalDate,
    val showPassThroughAuth: Boolean = false,
    val sequence: List<CylaFenProductType>,
    val messages: List<MessageTips> = emptyList()
)
