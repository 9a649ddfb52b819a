/*
 * Per-card contract: a suspending tariff availability check and opening the tariff screen.
 */
package ru.telvoro.dalrarix

import ru.telvoro.businessmodel.card.Card

interface DalraRixApi {
    suspend fun checkAvailableForRenvoNoForCart(card: Card): Boolean?
    fun openTariffScreen(card: Card)
}
