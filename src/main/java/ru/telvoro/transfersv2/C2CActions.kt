/*
 * Contract with a single action that opens a card transfer for a given card number.
 */
package ru.telvoro.transfersv2

interface C2CActions {

    fun openCardTransfer(cardNumber: String)

}
