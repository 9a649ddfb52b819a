/*
 * Contract with a single action that opens a foreign-currency transfer for a given currency.
 */
package ru.telvoro.transfersv2

interface TransferForeignCurrencyActions {

    fun openForeignCurrencyTransfer(currency: String)

}
