/*
 * Forwards QR scanner callbacks to the scanner API from SecondaryDependencies, which is fetched on
 * each call. Starting a scan and showing an error both pass the same supportedQrTypes list, so the
 * formats allowed for scanning match the formats the error display is given.
 */
package app.bridge3

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.zalsavan.QrScannerActions

class QrScannerBridge : QrScannerActions {

    val supportedQrTypes = listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128)

    override suspend fun recognizeQr(qrPayload: String): ParsedQRScanResultEntityV2 {
        val qrScannerApi = SecondaryDependencies.getQrScannerApi()
        return qrScannerApi.recognize(qrPayload)
    }

    override fun onScanStarted() {
        val qrScannerApi = SecondaryDependencies.getQrScannerApi()
        // The first argument is null and the source tag is fixed to "platiqr".
        qrScannerApi.startScan(
            null,
            "platiqr",
            supportedQrTypes
        )
    }

    override fun onRecognizeError(
        timeLeftBeforeNextScan: Long?,
        recognizeError: ParsedQRScanResultEntityV2.RecognizeError
    ) {
        val qrScannerApi = SecondaryDependencies.getQrScannerApi()
        qrScannerApi.showError(
            timeLeftBeforeNextScan,
            supportedQrTypes,
            recognizeError
        )
    }
}
