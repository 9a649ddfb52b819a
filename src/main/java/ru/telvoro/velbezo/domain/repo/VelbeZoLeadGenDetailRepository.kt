/*
 * Suspending contract that loads lead-gen details, submits a leave request DTO and sends a
 * purchase lead, each returning an untyped nullable result.
 */
package ru.telvoro.velbezo.domain.repo

import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.velbezo.data.network.dto.InsuranceLeaveRequestDto

interface VelbeZoLeadGenDetailRepository {

    suspend fun loadLeadGenDetails(): Any?

    suspend fun submitLeaveRequest(
        requestParams: InsuranceLeaveRequestDto,
    ): Any?

    suspend fun sendPurchaseLead(
        purchaseEntity: NsgPurchaseEntity,
    ): Any?
}
