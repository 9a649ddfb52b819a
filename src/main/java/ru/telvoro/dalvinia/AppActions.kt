/*
 * Contract with one operation, restartApp, taking nothing and returning nothing.
 */
package ru.telvoro.dalvinia

interface AppActions {

    fun restartApp()
}
