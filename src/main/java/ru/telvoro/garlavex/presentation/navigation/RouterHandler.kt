/*
 * Adds finishWithResult to the shared navigation handler contract.
 */
package ru.telvoro.garlavex.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler {

    fun finishWithResult()
}
