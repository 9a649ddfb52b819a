/*
 * Implements ReceiptApi by resolving a Router through the DependencyPropertyRef on every call and
 * passing each request on to it; the cast means a resolved value of another type throws
 * ClassCastException.
 */
package app.receipt

import app.actions.DependencyPropertyRef
import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.receipt.ReceiptApi
import ru.telvoro.receipt.presentation.navigation.Router

class ReceiptApiImpl(private val router: DependencyPropertyRef) : ReceiptApi {

    /**
     * Nothing is sent from here; the three arguments go unchanged to openC2cReceipt.
     */
    override fun sendC2CReceiptAnalytics(
        uuid: String,
        errorCode: String?,
        c2CReceiptAnalyticParams: C2CReceiptAnalyticParams,
    ) {
        (router.invoke() as Router).openC2cReceipt(
            uuid,
            errorCode,
            c2CReceiptAnalyticParams,
        )
    }

    override fun sendLegalReceipt(legalReceiptParams: LegalReceiptParams) {
        with(router.invoke() as Router) {
            openLegalReceipt(legalReceiptParams)
        }
    }
}
