/*
 * Declares a suspending call that takes an ArrayList of card entities and returns a list of card
 * entities.
 */
package ru.telvoro.sydetia

import ru.telvoro.sydetia.domain.entity.CardInfoEntity

interface CardBlockActions {

    suspend fun blockCards(cards: ArrayList<CardInfoEntity>): List<CardInfoEntity>
}
