/*
 * Declares navigation to a string route, plus a close call.
 */
package ru.telvoro.mellalio.presentation.navigation

interface Router {
    fun navigateTo(route: String)

    fun close()
}
