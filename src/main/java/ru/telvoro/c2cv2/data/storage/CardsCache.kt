package ru.telvoro.c2cv2.data.storage

/**
 * Cards and pending cards are kept as two separate insertion-ordered maps. Setters accept null,
 * but getters are non-null.
 */
interface CardsCache {

    val cards: LinkedHashMap<*, *>

    fun setCards(cards: Map<*, *>?)

    val pendingCards: LinkedHashMap<*, *>
    fun setPendingCards(pendingCards: Map<*, *>?)

}
