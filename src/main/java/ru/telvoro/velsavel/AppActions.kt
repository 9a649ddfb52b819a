/*
 * Exposes one action, resetApp, for resetting the app.
 */
package ru.telvoro.velsavel

interface AppActions {
    public fun resetApp(): Unit
}
