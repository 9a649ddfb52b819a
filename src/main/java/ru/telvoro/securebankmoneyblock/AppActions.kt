/*
 * Declares one parameterless callback for closing the app.
 */
package ru.telvoro.securebankmoneyblock

interface AppActions {
    fun closeApp()
}
