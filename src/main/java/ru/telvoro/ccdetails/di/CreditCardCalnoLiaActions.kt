/*
 * Opens a card's tariff, or loads it by suspending and returning Any?.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.card.Card

interface CreditCardCalnoLiaActions {

    fun openTariff(card: Card)

    suspend fun loadTariff(card: Card): Any?
}
