/*
 * Two actions with no arguments and no results: closeScreen and openMain.
 */
package ru.telvoro.valratra

interface AppActions {
    fun closeScreen()
    fun openMain()
}
