package ru.telvoro.receipt

import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams

interface ReceiptApi {

    fun sendLegalReceipt(params: LegalReceiptParams)
    /**
     * bankOperationType and element are free-form strings, and nothing here checks them.
     */
    fun sendC2CReceiptAnalytics(
        bankOperationType: String,
        element: String,
        params: C2CReceiptAnalyticParams,
    )
}
