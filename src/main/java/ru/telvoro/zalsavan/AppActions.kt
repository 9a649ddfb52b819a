/*
 * Gives the module one callback that closes the app.
 */
package ru.telvoro.zalsavan

interface AppActions {
    fun closeApp()
}
