/*
 * Turns a loaded list of payment types or payment categories into the state the repository
 * publishes. DTOs are mapped to entities, local entries are spliced in, a single local head item
 * is put in front, and the result is emitted. The owner is cast to TransfersRepositoryImpl for
 * types and to TransfersRepositoryV2Impl for categories, so the owner must match the kind. With
 * filterExisting the result goes to cachedPaymentsState; otherwise it goes to paymentsState and
 * both payment-loading spans are ended.
 */
package app.payments.flow

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.transfersv2.data.network.dto.PaymentCategoriesDto
import ru.telvoro.transfersv2.data.network.dto.PaymentOnlineTypeDto
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.domain.entity.PaymentCategoryEntity
import ru.telvoro.transfersv2.domain.entity.PaymentsData
import ru.telvoro.transfersv2.domain.entity.PaymentsDataV2
import telemetry2.TransferSpan

// Publishes loaded payment types (kind 0) or payment categories (kind 1). Local entries are
// inserted right before the miscellaneous payment type; without filterExisting the ids in
// paymentTypeIds are left out.
internal class PaymentsCollector(
    private val owner: Any?, private val filterExisting: Boolean, private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Kind 0 expects a List<PaymentOnlineTypeDto> and any other kind a PaymentCategoriesDto; a
     * payload of another type throws ClassCastException.
     */
    override suspend fun emit(p1: Any?) {
        when (kind) {
            0 -> loadPayments(p1 as List<PaymentOnlineTypeDto>)
            else -> loadCategories(p1 as PaymentCategoriesDto) }
    }
    suspend fun loadPayments(item: List<PaymentOnlineTypeDto>) {
        val owner = owner as TransfersRepositoryImpl
        val performanceSender = owner.performanceSender
        val miscellaneousPaymentTypeId = owner.miscellaneousPaymentTypeId
        val localDataSource = owner.localDataSource
        val list = if (filterExisting) item else item.filter { dto -> !owner.paymentTypeIds.contains(dto.id) }
        val mapper = owner.transferEntityMapper
        // DTOs that the mapper turns into null are dropped before the list is split.
        val list4 = list.mapNotNull { dto -> mapper.map(dto) }
        // takeWhile keeps the entries before the first miscellaneous payment, and dropWhile below
        // keeps that entry and all after it. For example, [A, Misc, B] becomes [A] + local +
        // [Misc, B]. With no miscellaneous entry, takeWhile keeps everything and dropWhile
        // nothing, so local payments end up last.
        val filtered = list4.takeWhile { transfer ->
            val destinationId = transfer.id
            !(destinationId is DestinationId.CommonPayment && destinationId.operationId == miscellaneousPaymentTypeId)
        }
        val list5 = filtered + localDataSource.getPayments()
        val filtered2 = list4.dropWhile { transfer ->
            val destinationId = transfer.id
            !(destinationId is DestinationId.CommonPayment && destinationId.operationId == miscellaneousPaymentTypeId)
        }
        val list6 = list5 + filtered2
        val paymentsData = PaymentsData(false, buildList {
            // The head item comes from getTransfer with the same flag, so it always comes before
            // both remote and local payments.
            add(localDataSource.getTransfer(filterExisting))
            addAll(list6)
        })
        if (filterExisting) {
            owner.cachedPaymentsState.emit(paymentsData)
        } else {
            owner.paymentsState.emit(paymentsData)
            // The load spans are ended only on the non-cached path.
            performanceSender.endChildSpan(TransferSpan.LoadLocalPayments)
            performanceSender.endChildSpan(TransferSpan.LoadRemotePayments)
        }
    }
    suspend fun loadCategories(item: PaymentCategoriesDto) {
        val owner = owner as TransfersRepositoryV2Impl
        val performanceSender = owner.performanceSender
        val miscellaneousPaymentTypeId = owner.miscellaneousPaymentTypeId
        val localDataSource = owner.localDataSource
        val list = if (filterExisting) item.categories else item.categories.filter { category ->
            !owner.paymentTypeIds.contains(category.id)
        }
        val list2 = list.map {
            val destinationId: DestinationId
            // The mobile operation type becomes DestinationId.Mobile. The split below only matches
            // CommonPaymentV2, so this entry can never count as the miscellaneous one.
            if (it.id == OperationType.MOBILE_PAYMENT.id) destinationId = DestinationId.Mobile
            else destinationId = DestinationId.CommonPaymentV2(it.id, it.name)
            PaymentCategoryEntity(destinationId, it.name,
                it.icon, it.description, it.promo)
        }
        val filtered = list2.takeWhile { category ->
            val destinationId = category.destinationId
            !(destinationId is DestinationId.CommonPaymentV2 && destinationId.operationId == miscellaneousPaymentTypeId)
        }
        // This is the same split as in loadPayments: local categories go right before the first
        // miscellaneous category, or at the end if there is none.
        val list3 = filtered + localDataSource.getCategories()
        val filtered2 = list2.dropWhile { category ->
            val destinationId = category.destinationId
            !(destinationId is DestinationId.CommonPaymentV2 && destinationId.operationId == miscellaneousPaymentTypeId)
        }
        val list4 = list3 + filtered2
        val data = PaymentsDataV2(false, buildList {
            add(localDataSource.getCategory(filterExisting))
            addAll(list4)
        }, item.callout)
        if (filterExisting) {
            owner.cachedPaymentsState.emit(data)
        } else {
            owner.paymentsState.emit(data)
            performanceSender.endChildSpan(TransferSpan.LoadLocalPayments)
            performanceSender.endChildSpan(TransferSpan.LoadRemotePayments)
        }
    }
}
