/*
 * One hook through which callers ask the host to close the application.
 */
package ru.telvoro.quasatia

interface AppActions {
    fun closeApp()
}
