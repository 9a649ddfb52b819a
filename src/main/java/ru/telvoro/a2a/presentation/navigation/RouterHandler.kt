/*
 * Adds no members to NavigationHandler; A2AActivity implements it.
 */
package ru.telvoro.a2a.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
