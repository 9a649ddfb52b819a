/*
 * Scans one camera bitmap and, when decoding succeeded and no error screen is open, runs
 * recognition under a progress indicator.
 */
package qrscanner.viewmodel

import flow.awaitFirst
import ru.telvoro.qrscanner.presentation.model.QrScannerEvent
import ru.telvoro.qrscanner.presentation.model.QrScannerState

internal suspend fun QrScannerViewModel.qrFromBitmapCoroutine(event: QrScannerEvent.QrFromBitmap) {
    evreZoActions.recognizeFrames(event.listQrAllowType)
    var result = interactor.scanBitmap(bitmap = event.bitmap)
    result = result.copy(entryPoint = entryPoint, qrSource = "camera")
    // Uses only the first value of the navigation state; an open error screen gives
    // NotAutoRecognized even if data was decoded.
    if (navigationState.stateFlow.awaitFirst().errorScreenOpen || result.data.isEmpty()) {
        updateState(QrScannerState.NotAutoRecognized)
    } else {
        router.showProgress(true)
        updateState(QrScannerState.Recognizing)
        trackRecognition("camera")
        handleRecognitionResult(result)
        updateState(QrScannerState.SuccessRecognized)
        router.showProgress(false)
    }
}
