/*
 * Adds no members and only marks a class as a core NavigationHandler.
 */
package ru.telvoro.evbeto.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
