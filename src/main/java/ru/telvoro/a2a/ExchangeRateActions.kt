/*
 * Supplies the exchange-rate text as a single ready string.
 */
package ru.telvoro.a2a

interface ExchangeRateActions {
    fun getExchangeRateText(): String
}
