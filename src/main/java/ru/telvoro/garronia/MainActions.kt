/*
 * Declares a single refresh trigger with no arguments or result.
 */
package ru.telvoro.garronia

interface MainActions {

    fun refresh()
}
