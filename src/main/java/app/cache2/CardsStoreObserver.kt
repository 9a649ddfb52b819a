package app.cache2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.c2cv2.data.storage.DataStoreObserver
import ru.telvoro.c2cv2.domain.entity.CardEntity

/**
 * Имплементация подписчика-наблюдателя.
 */
internal class CardsStoreObserver : DataStoreObserver {

    /**
     * The one-slot buffer lets tryEmit succeed once while collectors lag. With no collectors,
     * cards are dropped, since nothing is replayed.
     */
    private val sourceCardsChannel: MutableSharedFlow<List<CardEntity>> =
        MutableSharedFlow(extraBufferCapacity = 1)
    private val destinationCardsChannel: MutableSharedFlow<List<CardEntity>> =
        MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * Returns tryEmit's result, which is false while the buffer is full.
     */
    override fun onCardsAdded(cards: List<CardEntity>) = sourceCardsChannel.tryEmit(cards)

    override fun onCardsRemoved(cards: List<CardEntity>) = destinationCardsChannel.tryEmit(cards)

    override fun getAddedCardsFlow() = sourceCardsChannel.asSharedFlow()

    override fun getRemovedCardsFlow() = destinationCardsChannel.asSharedFlow()
}
