/*
 * Adds no members of its own to NavigationHandler; A3Activity implements it as its router target.
 */
package ru.telvoro.a3payment.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
