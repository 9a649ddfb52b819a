/*
 * Implements PermissionChecker for the camera. The state check asks ContextCompat whether CAMERA
 * is granted, and requests go through the Router, whose two callbacks are forwarded to the
 * matching PermissionResultHandler.
 */
package ru.telvoro.qrscanner.infrastructure.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import qrscanner.viewmodel.PermissionResultHandler
import ru.telvoro.qrscanner.presentation.navigation.Router
import androidx.core.content.ContextCompat

class CameraPermissionChecker2(
    private val context: Context,
    private val router: Router,
) : PermissionChecker {

    /**
     * Never returns NOT_SET: any result other than PERMISSION_GRANTED, including a revoked grant,
     * maps to DENIED.
     */
    override fun checkPermission(): PermissionChecker.PermissionState {
        return if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionChecker.PermissionState.GRANTED
        } else {
            PermissionChecker.PermissionState.DENIED
        }
    }

    override fun requestPermissions(
        permissions: Array<String>,
        onPermissionResult: PermissionResultHandler,
        onPermissionRequestFailed: PermissionResultHandler,
    ) {
        // The caller chooses the permissions, since CAMERA is not forced here. The array is copied
        // so that later changes to the caller's array do not reach the Router. The success
        // callback drops its first argument and forwards only the result.
        router.requestPermissions(
            permissions.copyOf(),
            { _, result ->
                onPermissionResult.onPermissionResult(result)
            },
            { result ->
                onPermissionRequestFailed.onPermissionResult(result)
            }
        )
    }
}
