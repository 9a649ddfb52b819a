/*
 * Marker type that adds nothing to NavigationHandler, so the certificate activity can implement
 * it.
 */
package ru.telvoro.brarivia.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
