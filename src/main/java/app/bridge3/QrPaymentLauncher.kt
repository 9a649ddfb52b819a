/*
 * Starts an A3 payment from a QR scan: the scan source is mapped to a scenario string, and the
 * provider and draft ids are wrapped as a QR payment source.
 */
package app.bridge3

import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.qrscanner.A3Actions
import ru.telvoro.qrscanner.domain.entity.A3PaymentParamsEntity
import a3paymentimpl.A3PaymentApiImpl

/**
 * Adapter starting an A3 payment for the QR scanner feature.
 */
class QrPaymentLauncher : A3Actions {

    override fun startA3Payment(params: A3PaymentParamsEntity, source: String?) {
        // Only exact matches count: "main_screen" gives "qr_main", "transfer_screen" gives
        // "qr_transfer", and null or any other string gives "other".
        val scenario = when (source) {
            "main_screen" -> "qr_main"
            "transfer_screen" -> "qr_transfer"
            else -> "other"
        }
        val a3Params = A3ParamsEntity(
            A3ParamsEntity.PaymentSource.ByQr(
                params.providerId,
                params.draftId
            ),
            null,
            scenario
        )
        (DeeplinkManager.a3PaymentApi() as A3PaymentApiImpl).openA3Payment(a3Params)
    }
}
