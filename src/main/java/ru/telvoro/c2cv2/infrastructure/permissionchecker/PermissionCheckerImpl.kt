/*
 * Answers camera permission checks through the platform permission API and routes permission
 * requests through the app's Router.
 */
package ru.telvoro.c2cv2.infrastructure.permissionchecker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.permission.PermissionResultCallback
import ru.telvoro.c2cv2.presentation.navigation.Router
import androidx.core.content.ContextCompat

internal class PermissionCheckerImpl(
    private val context: Context,
    private val router: Router,
) : PermissionChecker {

    /**
     * Only the camera permission is checked, and NOT_SET is never returned. A permission that has
     * not been requested yet therefore reads as DENIED.
     */
    override fun getPermissionState(): PermissionChecker.PermissionState {
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            PermissionChecker.PermissionState.GRANTED
        } else {
            PermissionChecker.PermissionState.DENIED
        }
    }

    /**
     * Passes two lambdas to the router: the first reports true to the callback, the second reports
     * false. Which one runs, and when, depends on the router.
     */
    override fun requestPermission(callback: PermissionResultCallback) {
        router.replaceFragments(
            { callback.onResult(true) },
            { callback.onResult(false) },
        )
    }
}
