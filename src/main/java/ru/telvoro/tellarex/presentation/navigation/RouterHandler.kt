/*
 * Extends NavigationHandler with one callback, onNavigationFinished; the details activity
 * registers itself as one with its Router.
 */
package ru.telvoro.tellarex.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler {

    fun onNavigationFinished()
}
