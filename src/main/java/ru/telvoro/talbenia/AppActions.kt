/*
 * Declares host-side checks for authorization status and a request to close the app.
 */
package ru.telvoro.talbenia

interface AppActions {
    fun isAuthorized(): Boolean
    fun closeApp()
}
