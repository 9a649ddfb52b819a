/*
 * Adds no members to NavigationHandler and gives this module its own handler type.
 */
package ru.telvoro.lanvanex.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler {
}
