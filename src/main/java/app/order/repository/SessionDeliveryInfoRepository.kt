/*
 * Keeps the chosen delivery address, id and time window in session memory, so they last as long as
 * that SessionMemory does. Saving replaces the whole entity, and reading returns the last saved
 * one or null.
 */
package app.order.repository

import app.delegate.getValue
import app.delegate.setValue
import app.session.SessionMemory
import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import ru.telvoro.talsara.domain.entity.DeliveryInfoEntity
import ru.telvoro.talsara.domain.repo.DeliveryInfoRepository

class SessionDeliveryInfoRepository(
    private val sessionMemory: SessionMemory,
) : DeliveryInfoRepository {

    // Kept in the session memory under a key built from this property
    private var _deliveryInfo: DeliveryInfoEntity? by sessionMemory

    override fun getDeliveryInfo(): DeliveryInfoEntity? =
        _deliveryInfo

    /**
     * Synchronized on this instance so that concurrent saves don't interleave, though
     * getDeliveryInfo reads without the lock.
     */
    @Synchronized
    override fun saveDeliveryWindow(
        address: String,
        id: String,
        timeWindow: BookIntervalEntity.BookIntervalTimeWindowEntity,
    ) {
        _deliveryInfo = DeliveryInfoEntity(
            id = id,
            address = address,
            deliveryWindow = timeWindow,
        )
    }

}
