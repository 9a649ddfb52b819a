/*
 * Models a currency pair in which only the source currency is required; hasCny checks whether
 * either side is CNY.
 */
package ru.telvoro.exchangerateV2.domain.entity

import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency

data class CurrencyPairEntity(
    val srcCurrency: Currency.Name,
    val dstCurrency: Currency.Name? = null,
    val srcPrice: BigDecimal? = null,
    val dstPrice: BigDecimal? = null,
)

/**
 * A null dstCurrency never equals CNY, so the source alone decides the result.
 */
fun CurrencyPairEntity.hasCny(): Boolean {
    return this.srcCurrency == Currency.Name.CNY || this.dstCurrency == Currency.Name.CNY
}
