/*
 * Request parameters for an exchange rate lookup; scope defaults to 1.
 */
package ru.telvoro.c2cv2.data.network.dto

import java.math.BigDecimal

data class ExchangeDataDto(
    val amount: BigDecimal,
    val amountInSrcCurrency: Boolean,
    val currencySource: String,
    val currencyDest: String,
    val scope: Int = 1
)
