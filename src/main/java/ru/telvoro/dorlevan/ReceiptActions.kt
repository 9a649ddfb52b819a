/*
 * Downloads receipts: a legal one from its params object, or a C2C one by transaction id with a
 * suggested name and analytics params.
 */
package ru.telvoro.dorlevan

import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams

interface ReceiptActions {
    fun downloadLegalReceipt(params: LegalReceiptParams)
    fun downloadC2CReceipt(
        transactionId: String,
        suggestedName: String,
        analyticsParams: C2CReceiptAnalyticParams
    )
}
