/*
 * Single synchronous yes-or-no permission query that takes no arguments.
 */
package ru.telvoro.rennono.infrastructure

interface PermissionChecker {
    fun isPermitted(): Boolean
}
