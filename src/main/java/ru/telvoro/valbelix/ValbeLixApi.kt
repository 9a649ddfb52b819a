/*
 * Offers two entry points: startChangeLimit, which takes a card, and the suspending
 * confirmChangeLimit, which takes a confirmation code.
 */
package ru.telvoro.valbelix

import ru.telvoro.businessmodel.card.Card

interface ValbeLixApi {

    fun startChangeLimit(card: Card)

    suspend fun confirmChangeLimit(confirmCode: String)

}
