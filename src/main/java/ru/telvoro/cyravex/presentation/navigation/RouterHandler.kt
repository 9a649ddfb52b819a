/*
 * Public marker tying this flow's routing to the core navigation handler.
 */
package ru.telvoro.cyravex.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
