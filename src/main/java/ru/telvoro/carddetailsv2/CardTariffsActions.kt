/*
 * Changes a card's tariff from its current Long tariff id and lock values, and reads a tariff name
 * synchronously.
 */
package ru.telvoro.carddetailsv2

interface CardTariffsActions {
    fun changeTariff(cardId: Long, currentTariffId: Long, creditOverdueLock: Boolean, lock: Long)
    fun getTariffName(): String
}
