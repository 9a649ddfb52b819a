/*
 * Declares the currency exchange calls. An exchange moves an amount between a source and a
 * recipient account, each with its own currency code. Its status is read back by request id, and
 * rates load either all together or for one currency.
 */
package ru.telvoro.ixveren.domain.repo

import java.math.BigDecimal

interface FundExchangeRepository {
    suspend fun exchange(
        sourceAccountId: String,
        recipientAccountId: String,
        sourceCurrencyCode: String,
        recipientCurrencyCode: String,
        amount: BigDecimal,
    ): Any?

    suspend fun fetchExchangeStatus(
        requestId: String,
    ): Any?

    suspend fun loadExchangeRates(): Any?

    suspend fun loadExchangeRate(currencyCode: String): Any?
}
