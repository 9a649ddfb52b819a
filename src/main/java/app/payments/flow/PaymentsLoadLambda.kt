/*
 * Runs two suspend steps of payment-type loading for TransfersRepositoryImpl, chosen by kind. Kind
 * 0 maps fetched DTOs to entities and publishes them to paymentCategoriesState; any other kind
 * starts the remote fetch.
 */
package app.payments.flow

import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.transfersv2.data.network.dto.PaymentOnlineTypeDto
import ru.telvoro.transfersv2.domain.entity.PaymentOnlineTypeEntity
import telemetry2.TransferSpan

internal class PaymentsLoadLambda(private val owner: TransfersRepositoryImpl, private val kind: Int) {
    suspend operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val list = (p1 as List<PaymentOnlineTypeDto>).map { dto ->
                owner.paymentTypeEntityMapper.map(dto) as PaymentOnlineTypeEntity
            }
            owner.paymentCategoriesState.emit(list)
            Unit
        }
        else -> {
            // p1 is an optional parent span id. The local-payments span ends before the remote
            // request, and the request gets a ParentSpanId only when an id is present.
            val spanId = p1 as String?
            owner.performanceSender.endChildSpan(TransferSpan.LoadLocalPayments)
            val r = owner.remoteDataSource
            (if (r.demoMode.isEnabled()) r.restApiMock else r.restApi).getPaymentOnlineTypesV2(
                if (spanId != null) ParentSpanId(spanId) else null
            )
        }
    }
}
