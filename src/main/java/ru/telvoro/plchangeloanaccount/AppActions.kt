/*
 * Exposes a single action through which callers ask for the application to restart.
 */
package ru.telvoro.plchangeloanaccount

interface AppActions {
    fun restartApp()
}
