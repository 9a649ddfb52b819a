/*
 * Declares two navigation callbacks, goBack and closeScreen, with no arguments or results.
 */
package ru.telvoro.cardblockv3

interface AppActions {

    fun goBack()

    fun closeScreen()

}
