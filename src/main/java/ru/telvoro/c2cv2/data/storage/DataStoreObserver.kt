/*
 * Reports added and removed cards; each kind has its own callback and its own Flow2 of card lists.
 */
package ru.telvoro.c2cv2.data.storage

import app.flow.Flow2
import ru.telvoro.c2cv2.domain.entity.CardEntity

interface DataStoreObserver {

    val addedCardsFlow: Flow2<List<CardEntity>>

    val removedCardsFlow: Flow2<List<CardEntity>>

    /**
     * Both callbacks return a Boolean result.
     */
    fun onCardsAdded(addedCards: List<CardEntity>): Boolean

    fun onCardsRemoved(removedCards: List<CardEntity>): Boolean
}
