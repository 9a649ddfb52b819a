/*
 * Marker type joining the core navigation handler contract, implemented by the flow's activity.
 */
package ru.telvoro.dalrarix.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

internal interface RouterHandler : NavigationHandler
