/*
 * Read-only Boolean flags and two String identifiers for a role and a permission, plus two methods
 * that each build an Android Intent.
 */
package ru.telvoro.phonecallsdetector.infrastructure

import android.content.Intent

interface CallScreeningPermissionsChecker {
    val isRoleAvailable: Boolean
    val isRoleHeld: Boolean
    val isPermissionGranted: Boolean

    val isRoleRequestPending: Boolean
    val roleName: String

    val roleKey: String

    fun createRoleRequestIntent(): Intent
    fun createSettingsIntent(): Intent
}
