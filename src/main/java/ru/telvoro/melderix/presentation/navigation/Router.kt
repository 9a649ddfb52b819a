/*
 * Declares navigation by string route; the nullable Boolean result allows three outcomes.
 */
package ru.telvoro.melderix.presentation.navigation

interface Router {

    fun navigateTo(route: String): Boolean?

}
