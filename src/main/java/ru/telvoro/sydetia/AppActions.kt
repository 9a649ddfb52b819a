/*
 * Declares app-level actions for closing the flow and opening the home and support screens.
 */
package ru.telvoro.sydetia

interface AppActions {

    fun closeFlow()

    fun openHomeScreen()

    fun openSupportScreen()
}
