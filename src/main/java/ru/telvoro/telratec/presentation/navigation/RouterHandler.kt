/*
 * Gives the feature's activity a module-internal NavigationHandler type to implement.
 */
package ru.telvoro.telratec.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

internal interface RouterHandler : NavigationHandler
