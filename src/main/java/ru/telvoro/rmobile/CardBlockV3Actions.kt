/*
 * Blocking takes only the Card and its current locked flag.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.card.Card

interface CardBlockV3Actions {
    fun blockCard(card: Card, isCardLocked: Boolean)
}
