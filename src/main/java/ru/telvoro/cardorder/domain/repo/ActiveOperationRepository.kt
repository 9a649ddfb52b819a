package ru.telvoro.cardorder.domain.repo

import kotlinx.serialization.json.c_2
import ru.telvoro.businessmodel.openproduct.CardDeliveryParams

interface ActiveOperationRepository {
    /**
     * No return type is declared, so callers get Unit back.
     */
    suspend fun findActiveOperation(
        payload: c_2,
    )
    suspend fun saveDeliveryParams(params: CardDeliveryParams)
}
