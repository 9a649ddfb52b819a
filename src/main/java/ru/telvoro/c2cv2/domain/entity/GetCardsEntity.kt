/*
 * Wraps a list of card entities; toString prints that list inline.
 */
package ru.telvoro.c2cv2.domain.entity

data class GetCardsEntity(val cards: List<CardEntity>) {
    override fun toString(): String = "GetCardsEntity(cards=$cards)"
}
