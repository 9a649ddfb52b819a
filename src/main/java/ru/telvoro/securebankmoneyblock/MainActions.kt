/*
 * Declares a single navigation callback that opens the main screen.
 */
package ru.telvoro.securebankmoneyblock

interface MainActions {
    fun openMainScreen()
}
