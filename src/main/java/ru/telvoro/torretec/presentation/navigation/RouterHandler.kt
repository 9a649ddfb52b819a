/*
 * Marker interface that tags the module's navigation handler type without adding members.
 */
package ru.telvoro.torretec.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
