/*
 * Declares host callbacks to launch another app from intent data, restart, or close.
 */
package ru.telvoro.fenvero

interface AppActions {
    fun openExternalApp(intentData: String, requestCode: String)
    fun restartApp()
    fun closeApp()
}
