/*
 * Declares a single call that returns the application version as a string.
 */
package ru.telvoro.support

interface AppUpdateActions {
    fun getAppVersion(): String
}
