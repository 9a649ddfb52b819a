/*
 * Declares app-wide operations that exit the app or restart it.
 */
package ru.telvoro.talsara

interface AppActions {

    fun exitApp()

    fun restartApp()
}
