/*
 * Defines reading a permission state and requesting permissions, with separate handlers for the
 * result and for a failed request.
 */
package ru.telvoro.qrscanner.infrastructure.permission

import qrscanner.viewmodel.PermissionResultHandler

interface PermissionChecker {

    fun checkPermission(): PermissionState

    fun requestPermissions(
        permissions: Array<String>,
        onPermissionResult: PermissionResultHandler,
        onPermissionRequestFailed: PermissionResultHandler,
    )

    /**
     * CameraPermissionChecker2 only produces GRANTED or DENIED, and NOT_SET is left for other
     * implementations or callers.
     */
    enum class PermissionState {
        NOT_SET, GRANTED, DENIED
    }
}
