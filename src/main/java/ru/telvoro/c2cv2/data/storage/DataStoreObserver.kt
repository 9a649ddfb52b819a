package ru.telvoro.c2cv2.data.storage

import app.flow.Flow2

interface DataStoreObserver {

    val addedCardsFlow: Flow2<*>

    val removedCardsFlow: Flow2<*>

    /**
     * Both callbacks take nullable lists and return a Boolean result.
     */
    fun onCardsAdded(addedCards: List<*>?): Boolean

    fun onCardsRemoved(removedCards: List<*>?): Boolean
}
