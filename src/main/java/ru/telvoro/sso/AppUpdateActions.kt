/*
 * Checks, starts or dismisses app updates and reports whether one is required.
 */
package ru.telvoro.sso

interface AppUpdateActions {
    fun checkForUpdate()
    fun startUpdate()
    fun dismissUpdate()
    fun isUpdateRequired(): Boolean
}
