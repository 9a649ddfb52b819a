/*
 * A single synchronous permission check. It takes no argument, so the implementing class decides
 * which permission is checked.
 */
package ru.telvoro.belbevik.infrastructure.permission

interface PermissionChecker {

    fun isPermissionGranted(): Boolean
}
