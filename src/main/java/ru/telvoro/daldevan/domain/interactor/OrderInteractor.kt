/*
 * Declares the order operations. One is a synchronous transfer-date lookup from a schedule, and
 * the rest are suspending calls that create, load and cancel orders, each returning a Result.
 */
package ru.telvoro.daldevan.domain.interactor

import java.time.LocalDate
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETOperationInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETOrderInfoEntity
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.domain.entity.envelope.EnvelopeRequestEntity

interface OrderInteractor {

    /**
     * The nullable date means callers must handle a missing value, and this call does not suspend.
     */
    fun getTransferDate(schedule: SetOrderScheduleEntity): LocalDate?

    suspend fun createOrder(order: CreateSETOrderInfoEntity, operationGuid: String): Result<String>

    /**
     * Takes an operationGuid just as createOrder does, and both yield a String on success.
     */
    suspend fun createOperation(operation: CreateSETOperationInfoEntity, operationGuid: String): Result<String>

    /**
     * A successful Result may still hold a null entity, so success does not guarantee an order.
     */
    suspend fun loadOrder(request: EnvelopeRequestEntity): Result<SetOrderEntity?>

    suspend fun cancelOrder(request: EnvelopeRequestEntity): Result<String>

}
