/*
 * Extends NavigationHandler with no members of its own.
 */
package ru.telvoro.sylefen.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

internal interface RouterHandler: NavigationHandler
