/*
 * Hands a backend-parsed QR payload to router.awaitResult; any other result subtype fails the cast
 * with ClassCastException.
 */
package qrscanner.viewmodel

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

internal suspend fun QrScannerViewModel.backendQrPayloadCoroutine(
    parsedResult: ParsedQRScanResultEntityV2
) {
    val payload = (parsedResult as ParsedQRScanResultEntityV2.SuccessParsedByBackendQr).payload
    router.awaitResult(payload = payload)
}
