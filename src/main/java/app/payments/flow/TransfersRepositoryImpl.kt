/*
 * Keeps payment data in state flows fed from the data cache and exposes them as read-only flows.
 * fetchTransfers can open a telemetry span, resets the callouts state on a manual refresh, then
 * copies every cached value under PAYMENTS_DATA_KEY into the transfers state. updateTransfers
 * calls fetchTransfers, and the category list it checks starts empty.
 */
package app.payments.flow

import app.cache.impl.DataCacheImpl
import app.logging.DomainMapper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.transfersv2.data.source.local.LocalPaymentsDataSource
import ru.telvoro.transfersv2.domain.entity.PaymentOnlineTypeEntity
import ru.telvoro.transfersv2.domain.entity.PaymentsData
import ru.telvoro.transfersv2.domain.repo.TransfersRepository
import telemetry2.SpanPerformanceSender
import telemetry2.TransferSpan
import transfers.autotest.mock.TransfersMockComponent
import transfers.mapper.PaymentOnlineTypeMapper

class TransfersRepositoryImpl(
    private val remoteSource: TransfersMockComponent,
    private val localSource: LocalPaymentsDataSource,
    private val localCacheDataSource: DataCacheImpl,
    private val transferEntityMapper: PaymentOnlineTypeMapper,
    internal val paymentTypeEntityMapper: DomainMapper,
    internal val performanceSender: SpanPerformanceSender
) : TransfersRepository {

    private val miscellaneousPaymentTypeId = OperationType.MISCELLANEOUS_PAYMENT.id
    private val paymentTypeIds = setOf(
        OperationType.TV_PAYMENT.id,
        OperationType.FIXED_PHONE_PAYMENT.id,
        OperationType.PAYMENT_SYSTEM_PAYMENT.id,
        OperationType.TRANSPORT_PAYMENT.id,
        OperationType.MISCELLANEOUS_PAYMENT.id
    )

    /**
     * A single shared value is the starting value of both payment flows and the reset value on a
     * manual update.
     */
    private val emptyPaymentsData = PaymentsData(true, emptyList())

    private val paymentsState = MutableStateFlow(emptyPaymentsData)
    private val cachedPaymentsState = MutableStateFlow(emptyPaymentsData)
    /**
     * Starts empty, so until a list is emitted the template check in updateTransfers never finds a
     * template.
     */
    internal val paymentCategoriesState = MutableStateFlow(emptyList<PaymentOnlineTypeEntity>())

    override suspend fun fetchTransfers(
        isManuallyUpdated: Boolean,
        isTransfersEnabled: Boolean,
    ) {
        if (!isTransfersEnabled) {
            performanceSender.startChildSpan(TransferSpan.LoadLocalPayments, TransferSpan.TransfersScreenRender)
        }

        if (isManuallyUpdated) {
            localCacheDataSource.getAll()
            // StateFlow skips a value equal to the current one, so if the state already holds the
            // empty data, collectors see no new emission.
            paymentsState.emit(emptyPaymentsData)
        }
        // collect suspends until the observed flow completes, so the caller stays here for as long
        // as the cache keeps emitting.
        localCacheDataSource.observe { Payments[PAYMENTS_DATA_KEY] }
            .collect { payments ->
                cachedPaymentsState.emit(payments)
                if (!isTransfersEnabled) {
                    performanceSender.endChildSpan(TransferSpan.LoadLocalPayments)
                }
            }
    }

    override fun observeTransfers() = cachedPaymentsState.asStateFlow()

    override fun observeCallouts() = paymentsState.asStateFlow()

    override fun observeSummary() = paymentCategoriesState.asStateFlow()

    override suspend fun updateTransfers(
        retryUpdate: Boolean,
    ) {
        coroutineScope {
            if (retryUpdate) {
                fetchTransfers(retryUpdate, false)
            }

            // Runs only after any retry fetch has returned. An empty list makes any false, so
            // retryUpdate true with no templates gives two fetches, one after the other.
            if (!paymentCategoriesState.value.any { it.isTemplate }) {
                fetchTransfers(retryUpdate, false)
            }
        }
    }
}
