/*
 * Top-up between two card ids. Here currentTariffId is a String, unlike the Long in
 * CardTariffsActions.changeTariff.
 */
package ru.telvoro.carddetailsv2

interface TopUpActions {
    fun topUp(cardId: Long, recipientCardId: Long, currentTariffId: String)
}
