/*
 * Declares a suspending check that answers true or false for a named permission.
 */
package ru.telvoro.eltavo.infrastructure.permission

interface PermissionChecker {
    suspend fun checkPermission(permission: String): Boolean
}
