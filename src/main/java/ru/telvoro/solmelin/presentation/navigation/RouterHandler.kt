/*
 * Marker interface that ties this navigation layer to the core NavigationHandler.
 */
package ru.telvoro.solmelin.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
