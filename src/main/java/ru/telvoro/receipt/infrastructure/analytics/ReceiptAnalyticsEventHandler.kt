package ru.telvoro.receipt.infrastructure.analytics

import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams

/**
 * Params arguments are nullable throughout, so events can be tracked even without receipt
 * parameters.
 */
interface ReceiptAnalyticsEventHandler {

    /**
     * isFailure marks the outcome; both error fields may be null.
     */
    fun trackLegalReceiptDownload(
        params: LegalReceiptParams?,
        isFailure: Boolean,
        url: String,
        downloadError: String?,
        downloadErrorPayload: String?,
    )

    fun trackLegalReceiptView(
        legalReceiptParams: LegalReceiptParams?,
        pdfReceiveException: Boolean,
    )

    fun trackC2CReceiptSelection(c2cReceiptAnalyticParams: C2CReceiptAnalyticParams?)

    /**
     * errorCode may be null, so an event can be sent without a code.
     */
    fun trackLegalReceiptErrorCode(params: LegalReceiptParams?, errorCode: Int?, isFailure: Boolean)

    /**
     * Like trackLegalReceiptErrorCode, plus an optional errorUrl.
     */
    fun trackLegalReceiptErrorDetails(
        params: LegalReceiptParams?,
        errorCode: Int?,
        isFailure: Boolean,
        errorUrl: String?
    )
}
