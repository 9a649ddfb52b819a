/*
 * Declares suspending repository calls that look up an active operation from a JSON payload and
 * save card delivery parameters, both returning Unit.
 */
package ru.telvoro.cardorder.domain.repo

import kotlinx.serialization.json.JsonObject
import ru.telvoro.businessmodel.openproduct.CardDeliveryParams

interface ActiveOperationRepository {
    suspend fun findActiveOperation(
        payload: JsonObject,
    )
    suspend fun saveDeliveryParams(params: CardDeliveryParams)
}
