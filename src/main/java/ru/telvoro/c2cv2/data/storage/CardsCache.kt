/*
 * Holds two String-keyed card maps, current and pending, each read as a LinkedHashMap and set from
 * a nullable Map.
 */
package ru.telvoro.c2cv2.data.storage

import ru.telvoro.c2cv2.domain.entity.CardEntity

interface CardsCache {

    val cards: LinkedHashMap<String, CardEntity>

    fun setCards(cards: Map<String, CardEntity>?)

    val pendingCards: LinkedHashMap<String, CardEntity>
    fun setPendingCards(pendingCards: Map<String, CardEntity>?)

}
