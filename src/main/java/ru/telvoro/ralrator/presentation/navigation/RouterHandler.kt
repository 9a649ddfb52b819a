/*
 * Marker subtype of NavigationHandler with no members of its own.
 */
package ru.telvoro.ralrator.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler {

}
