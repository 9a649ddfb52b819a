/*
 * Declares a check that returns one Boolean for a whole set of permission names.
 */
package ru.telvoro.core.infrastructure.permissions

/**
 * Checker of permissions
 */
interface PermissionsChecker {

    fun arePermissionsGranted(permissions: Set<String>): Boolean
}
