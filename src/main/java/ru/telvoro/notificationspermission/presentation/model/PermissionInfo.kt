/*
 * Captures whether permission is held and whether a rationale should be shown.
 */
package ru.telvoro.notificationspermission.presentation.model

data class PermissionInfo(
    val hasPermission: Boolean,
    val shouldShowPermissionRationale: Boolean,
)
