/*
 * Declares reading, setting and requesting camera permission, each reported through a three-value
 * status enum.
 */
package ru.telvoro.passportupdatingv2.infrastructure.permission

interface CameraPermissionChecker {

    fun getPermissionState(): PermissionStatus

    fun setPermissionState(status: PermissionStatus)

    fun requestPermission(): PermissionStatus

    enum class PermissionStatus {
        NOT_SET,
        GRANTED,
        DENIED
    }
}
