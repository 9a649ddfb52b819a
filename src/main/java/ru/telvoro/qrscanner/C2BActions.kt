package ru.telvoro.qrscanner

import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

/**
 * What the QR scanner asks of the C2B (payment by QR) feature: checks of a scanned code, the
 * screens to open for a recognized one, and messages and errors to report.
 */
interface C2BActions {
    fun onSuccess(requestId: Long?, link: String, isBiometricEnableState: Boolean)

    fun onQrRecognized(
        requestId: Long?,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        isBiometricEnableState: Boolean
    )

    fun isValidQr(url: String): Boolean

    fun isEnabled(): Boolean

    fun showMessage(message: String, isImportant: Boolean)

    fun openPaymentScreen(
        requestId: Long?,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        isBiometricEnableState: Boolean
    )

    fun onBackPressed()

    fun handleJsonError(jsonElement: JsonElement)

    fun mapResponse(response: Response<*>): ParsedQRScanResultEntityV2
}
