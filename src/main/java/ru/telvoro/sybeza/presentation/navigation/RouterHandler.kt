/*
 * Marker interface that adds nothing to NavigationHandler and gives the router handler its own
 * type.
 */
package ru.telvoro.sybeza.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
