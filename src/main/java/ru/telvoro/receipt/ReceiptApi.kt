package ru.telvoro.receipt

import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams

interface ReceiptApi {

    fun sendLegalReceipt(params: LegalReceiptParams)
    /**
     * uuid names the receipt; errorCode may be null.
     */
    fun sendC2CReceiptAnalytics(
        uuid: String,
        errorCode: String?,
        params: C2CReceiptAnalyticParams,
    )
}
