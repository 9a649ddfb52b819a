/*
 * Scans an image picked from the gallery with the progress indicator shown throughout. A decoded
 * result is tagged with the entry point and source and then recognized, while a null scan sends a
 * QR_Error analytics event and sets NotRecognized.
 */
package qrscanner.viewmodel

import ru.telvoro.qrscanner.presentation.model.QrScannerEvent
import ru.telvoro.qrscanner.presentation.model.QrScannerState

internal suspend fun QrScannerViewModel.qrFromUriCoroutine(event: QrScannerEvent.QrFromUri) {
    router.showProgress(true)
    evreZoActions.recognizeFrames(event.listQrAllowType)
    val result = interactor.scanUri(event.uri)
        ?.copy(
            entryPoint = entryPoint,
            qrSource = "gallery"
        )
    result?.let {
        updateState(QrScannerState.Recognizing)
        trackRecognition("gallery")
        handleRecognitionResult(result)
        updateState(QrScannerState.SuccessRecognized)
    } ?: run {
        amplitudeActions.sendEvent(
            eventName = "QR_Error",
            mapOf(
                "entry_point" to entryPoint,
                "source" to "gallery",
                "error" to "no_QR"
            )
        )
        updateState(QrScannerState.NotRecognized)
    }
    // Runs after both branches, so progress is hidden whichever way the scan ended.
    router.showProgress(false)
}
