/*
 * Exposes a delivery info entity and stores a chosen delivery time window along with a bank
 * location id and a delivery source string.
 */
package ru.telvoro.talsara.domain.repo

import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import ru.telvoro.talsara.domain.entity.DeliveryInfoEntity

interface DeliveryInfoRepository {

    val deliveryInfo: DeliveryInfoEntity

    fun saveDeliveryWindow(
        bankLocationId: String,
        deliverySource: String,
        selectedWindow: BookIntervalEntity.BookIntervalTimeWindowEntity
    )
}
