/*
 * Reports as a boolean whether location permission is held.
 */
package ru.telvoro.addressv2.infrastructure.permission

interface PermissionChecker {
    fun hasLocationPermission(): Boolean
}
