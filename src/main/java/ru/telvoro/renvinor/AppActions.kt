/*
 * Declares a single hook that asks the app to refresh.
 */
package ru.telvoro.renvinor

interface AppActions {
    fun refreshApp()
}
