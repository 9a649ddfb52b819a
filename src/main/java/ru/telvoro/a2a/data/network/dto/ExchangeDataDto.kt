/*
 * Holds exchange query data where the amount is read in the source currency and scope falls back
 * to the constant below unless given.
 */
package ru.telvoro.a2a.data.network.dto

import java.math.BigDecimal

private const val EXCHANGE_RATE_SCOPE_A2A = 4

data class ExchangeDataDto(
    val amount: BigDecimal,
    val amountInSrcCurrency: Boolean = true,
    val currencySource: String,
    val currencyDest: String,
    val scope: Int = EXCHANGE_RATE_SCOPE_A2A
)
