/*
 * Decides whether the scanner may open the camera. If the permission is already granted, the state
 * moves straight to OpenCamera. Otherwise the camera permission is requested, and the outcome
 * leads either to OpenCamera or to the permission explanation screen.
 */
package qrscanner.viewmodel

import permissions.PlatformMarker
import permissions.PlatformSingleton
import ru.telvoro.core.exception.PermissionDeniedException
import ru.telvoro.qrscanner.infrastructure.permission.PermissionChecker
import ru.telvoro.qrscanner.presentation.model.QrScannerState
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerPermissionFragment

internal fun QrScannerViewModel.checkCameraPermissionCoroutine() {
    if (permissionChecker.checkPermission() == PermissionChecker.PermissionState.GRANTED) {
        updateState(QrScannerState.OpenCamera)
    } else {
        permissionChecker.requestPermissions(
            permissions = arrayOf("android.permission.CAMERA"),
            onGranted = { result: PlatformMarker ->
                if (result == PlatformSingleton) {
                    updateState(QrScannerState.OpenCamera)
                } else {
                    router.showPermissionFragment(QrScannerPermissionFragment())
                }
            },
            onDenied = { _: PermissionDeniedException ->
                router.showPermissionFragment(QrScannerPermissionFragment())
            }
        )
    }
}
