/*
 * Declares three navigation operations that take no arguments and return nothing.
 */
package ru.telvoro.pelbezo

interface AppActions {

    fun openMain()

    fun openSupport()

    fun closeScreen()
}
