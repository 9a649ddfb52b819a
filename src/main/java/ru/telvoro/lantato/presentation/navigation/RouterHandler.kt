/*
 * Declares no members; it is NavigationHandler under a type in this package.
 */
package ru.telvoro.lantato.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
