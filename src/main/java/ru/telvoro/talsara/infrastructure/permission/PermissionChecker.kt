/*
 * Holds only the PermissionStatus enum. PermissionCheckerImpl starts at NOT_SET until its first
 * check or request.
 */
package ru.telvoro.talsara.infrastructure.permission

interface PermissionChecker {

    enum class PermissionStatus {
        NOT_SET,
        GRANTED,
        DENIED,
    }
}
