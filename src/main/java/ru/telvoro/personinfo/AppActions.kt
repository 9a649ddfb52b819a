/*
 * Declares one call that opens the main screen and returns nothing.
 */
package ru.telvoro.personinfo

interface AppActions {
    fun openMainScreen()
}
