/*
 * Declares a single-method contract for requesting navigation to a route string.
 */
package ru.telvoro.melderix

interface AppActions {
    fun navigateTo(route: String)
}
