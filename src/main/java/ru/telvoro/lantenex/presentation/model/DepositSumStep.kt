/*
 * Maps a currency symbol to the increment used to step the deposit amount.
 */
package ru.telvoro.lantenex.presentation.model

import ru.telvoro.businessmodel.currency.Currency

internal enum class DepositSumStep(val stepValue: Int) {
    USD(50),
    EUR(50),
    RUB(1000),
    CNY(1000),
    UNKNOWN(0);

    companion object {
        /**
         * Compares the symbol with each known Currency symbol in turn. Any other string yields
         * UNKNOWN, whose step is 0, so callers that add or divide by stepValue must handle zero.
         */
        operator fun invoke(currencySymbol: String): DepositSumStep {
            return when(currencySymbol) {
                Currency.Name.USD.symbol -> USD
                Currency.Name.EUR.symbol -> EUR
                Currency.Name.RUB.symbol -> RUB
                Currency.Name.CNY.symbol -> CNY
                else -> UNKNOWN
            }
        }
    }
}
