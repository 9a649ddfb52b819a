/*
 * Declares one no-argument callback, closeApp, for the host application to implement.
 */
package ru.telvoro.cylevia

interface AppActions {

    fun closeApp()
}
