/*
 * Relays card changes to observers through two hot shared flows. Added cards go to addedCardsFlow
 * and removed cards go to removedCardsFlow, both exposed read-only through FlowUtils.
 */
package app.cache2

import kotlinx.coroutines.flow.MutableSharedFlow
import app.flow.Flow2
import app.flow.FlowUtils
import ru.telvoro.c2cv2.data.storage.DataStoreObserver
import ru.telvoro.c2cv2.domain.entity.CardEntity

/**
 * Имплементация подписчика-наблюдателя.
 */
internal class CardsStoreObserver : DataStoreObserver {

    /**
     * There is no replay, so lists emitted while nothing collects are lost. With the one extra
     * slot full, tryEmit returns false and that list is dropped.
     */
    private val sourceCardsChannel: MutableSharedFlow<List<CardEntity>> =
        MutableSharedFlow(extraBufferCapacity = 1)
    private val destinationCardsChannel: MutableSharedFlow<List<CardEntity>> =
        MutableSharedFlow(extraBufferCapacity = 1)

    override fun onCardsAdded(addedCards: List<CardEntity>) = sourceCardsChannel.tryEmit(addedCards)

    override fun onCardsRemoved(removedCards: List<CardEntity>) = destinationCardsChannel.tryEmit(removedCards)

    override val addedCardsFlow: Flow2<List<CardEntity>> = FlowUtils.asSharedFlow(sourceCardsChannel)

    override val removedCardsFlow: Flow2<List<CardEntity>> = FlowUtils.asSharedFlow(destinationCardsChannel)
}
