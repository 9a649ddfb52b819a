/*
 * Reports a permission as one of three states and starts a request whose outcome comes back
 * through a callback.
 */
package ru.telvoro.c2cv2.infrastructure.permissionchecker

import app.permission.PermissionResultCallback

interface PermissionChecker {

    enum class PermissionState {
        NOT_SET,
        GRANTED,
        DENIED,
    }

    fun getPermissionState(): PermissionState

    fun requestPermission(callback: PermissionResultCallback)
}
