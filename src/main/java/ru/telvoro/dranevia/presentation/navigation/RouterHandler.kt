/*
 * Marker interface that joins the core NavigationHandler contract for the refill flow and adds no
 * members of its own.
 */
package ru.telvoro.dranevia.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
