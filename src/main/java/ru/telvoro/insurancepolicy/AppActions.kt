/*
 * Lets the feature ask the host app to restart itself.
 */
package ru.telvoro.insurancepolicy

interface AppActions {
    fun restartApp()
}
