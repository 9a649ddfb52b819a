/*
 * Suspending card-block contract taking only the card, with no reason id.
 */
package ru.telvoro.tortezo

import ru.telvoro.businessmodel.card.Card

interface CardBlockV3Actions {
    suspend fun blockCardV3(card: Card): Any?
}
