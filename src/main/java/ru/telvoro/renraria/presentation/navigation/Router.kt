/*
 * Contract for moving to another screen identified by a route string.
 */
package ru.telvoro.renraria.presentation.navigation

interface Router {

    fun navigate(route: String)
}
