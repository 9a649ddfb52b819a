package app.deeplink2

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkState

/**
 * Recognizes the deeplink as a QR code. Depending on the result it shows the recognition
 * error, switches to the not-ready state or forwards the mapped C2G QR model using [router].
 */
internal suspend fun DeeplinkViewModel.parseDeeplink() {
    val deeplink = initParams.deeplink
    // prepend the scheme when the deeplink has none
    val url = "https://".takeUnless(deeplink::startsWith)?.let { it + deeplink } ?: deeplink

    // Only these three results lead anywhere; any other result leaves the screen in the Loading
    // state set by the caller.
    when (val recognizeResult = qrScannerActions.recognizeQr(url)) {
        is ParsedQRScanResultEntityV2.RecognizeError -> {
            // can't parse qr-code
            router.showRecognizeError(initParams.sourceAccountId, recognizeResult)
        }

        is ParsedQRScanResultEntityV2.QrC2BNotReady -> {
            // qr code is not ready
            // user can refresh
            val outputState =
                C2GDeeplinkState.LinkNotReadyYet(recognizeResult.refreshable)
            // This is the only branch that changes state; the other two hand control to the router
            // instead.
            updateState(outputState)
        }

        is ParsedQRScanResultEntityV2.SuccessParsedByBackendQr -> {
            // parsed successfully, forward the mapped model
            mapper.map(recognizeResult)
                ?.let {
                    // When the mapper returns null, nothing is shown and the state stays as it
                    // was.
                    router.showUniQrFlow(it)
                }
        }

        else -> {
            // other results are ignored
        }
    }
}
