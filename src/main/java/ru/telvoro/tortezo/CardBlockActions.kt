/*
 * Suspending contract that blocks a card given a numeric reason id.
 */
package ru.telvoro.tortezo

import ru.telvoro.businessmodel.card.Card

interface CardBlockActions {
    suspend fun blockCard(reasonId: Int, card: Card): Any?
}
