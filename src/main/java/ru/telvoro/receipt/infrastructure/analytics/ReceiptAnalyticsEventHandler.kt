/*
 * Declares the analytics events that the receipt screens report: legal receipt views, downloads
 * and error details, plus card-to-card receipt selection. Every legal receipt event takes the
 * receipt's LegalReceiptParams.
 */
package ru.telvoro.receipt.infrastructure.analytics

import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams

interface ReceiptAnalyticsEventHandler {

    /**
     * Both error fields may be null.
     */
    fun trackLegalReceiptDownload(
        legalReceiptParams: LegalReceiptParams,
        receiptFraud: Boolean,
        screenAction: String,
        errorCode: String?,
        errorMessage: String?,
    )

    fun trackLegalReceiptView(
        legalReceiptParams: LegalReceiptParams,
        isAvailable: Boolean,
    )

    /**
     * Takes only the card-to-card analytic parameters, with no error or screen fields.
     */
    fun trackC2CReceiptSelection(c2CReceiptAnalyticParams: C2CReceiptAnalyticParams)

    /**
     * downloadedReceiptSize is nullable, so this event can be sent when no size is known.
     */
    fun trackLegalReceiptErrorCode(
        legalReceiptParams: LegalReceiptParams,
        downloadedReceiptSize: Int?,
        isErrorSwitchOn: Boolean
    )

    /**
     * Like trackLegalReceiptErrorCode, plus the screen action.
     */
    fun trackLegalReceiptErrorDetails(
        legalReceiptParams: LegalReceiptParams,
        downloadedReceiptSize: Int?,
        isSwitchOn: Boolean,
        screenAction: String
    )
}
