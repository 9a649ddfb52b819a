/*
 * Declares sending a legacy payment with card and category data, and opening a legacy transfer.
 */
package ru.telvoro.brimemex

interface LegacyActions {
    fun sendLegacyPayment(amount: Long, cardId: Long, cardType: Int, categoryCode: String)
    fun openLegacyTransfer(currency: Long, amount: String)
}
