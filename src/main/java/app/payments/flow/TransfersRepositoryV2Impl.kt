/*
 * Uses the same flow layout as TransfersRepositoryImpl but on PaymentsDataV2. remoteSource,
 * performanceSender and the category state are public so PaymentCategoriesFetcher can end the
 * span, call the API and emit categories. fetchTransfers copies cached values into the transfers
 * state, and updateTransfers uses the category list to decide whether to fetch again.
 */
package app.payments.flow

import app.cache.impl.DataCacheImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.transfersv2.data.source.local.LocalPaymentsDataSourceV2
import ru.telvoro.transfersv2.domain.entity.PaymentOnlineTypeEntity
import ru.telvoro.transfersv2.domain.entity.PaymentsDataV2
import ru.telvoro.transfersv2.domain.repo.TransfersRepositoryV2
import telemetry2.SpanPerformanceSender
import telemetry2.TransferSpan
import transfers.autotest.mock.TransfersMockComponent
import transfers.mapper.PaymentCategoryMapper

class TransfersRepositoryV2Impl(
    val remoteSource: TransfersMockComponent,
    private val localSource: LocalPaymentsDataSourceV2,
    private val localCacheDataSource: DataCacheImpl,
    paymentCategoryMapper: PaymentCategoryMapper,
    val performanceSender: SpanPerformanceSender
) : TransfersRepositoryV2 {

    private val miscellaneousPaymentTypeId = OperationType.MISCELLANEOUS_PAYMENT.id
    private val paymentTypeIds = setOf(
        OperationType.TV_PAYMENT.id,
        OperationType.FIXED_PHONE_PAYMENT.id,
        OperationType.PAYMENT_SYSTEM_PAYMENT.id,
        OperationType.TRANSPORT_PAYMENT.id,
        OperationType.MISCELLANEOUS_PAYMENT.id
    )

    private val emptyPaymentsData = PaymentsDataV2(true, emptyList())

    private val paymentsState = MutableStateFlow(emptyPaymentsData)
    private val cachedPaymentsState = MutableStateFlow(emptyPaymentsData)
    /**
     * PaymentCategoriesFetcher writes id and name pairs here, and updateTransfers reads the
     * current value.
     */
    val paymentCategoriesState = MutableStateFlow(emptyList<PaymentOnlineTypeEntity>())

    override fun observeTransfers() = cachedPaymentsState.asStateFlow()

    override fun observeCallouts() = paymentsState.asStateFlow()

    override fun observeSummary() = paymentCategoriesState.asStateFlow()

    override suspend fun fetchTransfers(
        isManuallyUpdated: Boolean,
        isTransfersEnabled: Boolean
    ) {
        if (!isTransfersEnabled) {
            // Every call from updateTransfers passes false here, so each of those calls opens this
            // span. It is closed when the cache emits below or by PaymentCategoriesFetcher.
            performanceSender.startChildSpan(TransferSpan.LoadLocalPayments, TransferSpan.TransfersScreenRender)
        }

        if (isManuallyUpdated) {
            localCacheDataSource.getAll()
            // With retryUpdate true the fetch counts as manual, so the callouts state is reset
            // before the cache is observed.
            paymentsState.emit(emptyPaymentsData)
        }

        localCacheDataSource.observe { Payments[PAYMENTS_DATA_KEY] }
            .collect { payments ->
                cachedPaymentsState.emit(payments)
                if (!isTransfersEnabled) {
                    // Runs for each cached value, not only the first.
                    performanceSender.endChildSpan(TransferSpan.LoadLocalPayments)
                }
            }
    }

    override suspend fun updateTransfers(
        retryUpdate: Boolean
    ) {
        coroutineScope {
            if (retryUpdate) {
                fetchTransfers(retryUpdate, false)
            }

            // Example: categories a and b, neither a template, trigger a fetch. If either one is a
            // template, the fetch is skipped.
            if (!paymentCategoriesState.value.any { it.isTemplate }) {
                fetchTransfers(retryUpdate, false)
            }
        }
    }
}
