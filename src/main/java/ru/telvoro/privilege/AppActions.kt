/*
 * Contract with one callback that is invoked when the app is ready.
 */
package ru.telvoro.privilege

interface AppActions {
    fun onAppReady()
}
