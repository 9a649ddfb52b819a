/*
 * Forwards QR recognition and recognition errors to the API from AccountDetailsNavigator. Every
 * error report carries the adapter's fixed list of allowed code types.
 */
package app.bridge3

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.bravanix.QrScannerActions

class QrScannerAdapter : QrScannerActions {

    /**
     * Built once per adapter and public. The same three formats, QR code, Aztec and Code 128, go
     * with every error report.
     */
    val allowedTypes = listOf(
        QrAllowType.QR_CODE,
        QrAllowType.AZTEC,
        QrAllowType.CODE_128
    )

    override suspend fun recognizeQr(
        message: String?,
    ): Any? {
        // The suspend call's result is returned as is, including null, with no mapping.
        return AccountDetailsNavigator
            .qrRecognitionApi()
            .recognize(message)
    }

    override fun onRecognizeError(
        code: Long?,
        recognizeError: ParsedQRScanResultEntityV2.RecognizeError,
    ) {
        AccountDetailsNavigator
            .qrRecognitionApi()
            .reportRecognizeError(
                code,
                allowedTypes,
                recognizeError
            )
    }
}
