/*
 * Asks for camera permission for the document scanner and updates DocScannerViewModel from the
 * result. GRANTED moves it into scanning, DENIED resets it to its initial state, and NOT_SET
 * returns without changing state.
 */
package app.address

import android.Manifest
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.permission.PermissionChecker
import ru.telvoro.talsara.presentation.model.state.DocScannerState

suspend fun DocScannerViewModel.requestCameraPermission() {
    when (cameraPermissionChecker.requestPermissions(arrayOf(Manifest.permission.CAMERA))) {
        PermissionChecker.PermissionStatus.GRANTED -> {
            analyticsLogger()(AnalyticsEvent.ScannerEvent.VIEW_CAMERA_ACCESS)
            // The order is PrepareScanner, then the one-time setup coroutine is launched without
            // waiting for it, then StartNewSession. Each end is marked by an analytics event.
            updateState(DocScannerState.PrepareScanner)
            // The scanner initialisation is launched only once per view model
            if (!initLaunched) {
                launchCoroutine {
                    initScannerSdkAndCancelAccount()
                }
                initLaunched = true
            }
            updateState(DocScannerState.StartNewSession)
            analyticsLogger()(AnalyticsEvent.ScannerEvent.VIEW_CAMERA_SCAN)
        }

        PermissionChecker.PermissionStatus.DENIED -> {
            val allowedExtension = DocScannerViewModel.SUPPORTED_EXTENSIONS
            resetToInitialState()
        }

        PermissionChecker.PermissionStatus.NOT_SET -> return
    }
}
