/*
 * Puts finishing the app behind one call that takes no arguments.
 */
package ru.telvoro.cardorder

interface AppActions {
    fun finishApp()
}
