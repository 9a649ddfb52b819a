/*
 * Fetches payment categories for TransfersRepositoryV2Impl. One invoke ends the local-payments
 * span and queries the real or mock API. The other maps a DTO into entities and stores them in the
 * repository's category state.
 */
package app.payments.flow

import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.transfersv2.data.network.dto.PaymentCategoriesDto
import ru.telvoro.transfersv2.domain.entity.PaymentOnlineTypeEntity
import telemetry2.TransferSpan

class PaymentCategoriesFetcher(
    private val repository: TransfersRepositoryV2Impl,
) {
    /**
     * The span ends before the request is sent. A null parentId passes null instead of a
     * ParentSpanId.
     */
    suspend operator fun invoke(parentId: String?): Any? = repository.performanceSender.run {
        val remoteSource = repository.remoteSource
        endChildSpan(TransferSpan.LoadLocalPayments)
        // Demo mode serves the categories from the mock API
        (if (remoteSource.demoMode.isEnabled())
            remoteSource.restApiMock
        else remoteSource.restApi).getPaymentCategoriesV3(
            parentId?.let { ParentSpanId(it) }
        )
    }

    suspend operator fun invoke(categories: PaymentCategoriesDto) {
        repository.paymentCategoriesState.emit(categories.categories.map {
            PaymentOnlineTypeEntity(it.id, it.name)
        })
    }
}
