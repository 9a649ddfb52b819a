/*
 * Pairs a non-suspending reissue request with a suspending confirmation that returns a Boolean.
 */
package ru.telvoro.garronia

import ru.telvoro.businessmodel.card.Card

interface TorteZoActions {

    fun requestReissue(card: Card)

    suspend fun confirmReissue(card: Card): Boolean
}
