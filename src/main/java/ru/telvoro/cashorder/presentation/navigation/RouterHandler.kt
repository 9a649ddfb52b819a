/*
 * Extends NavigationHandler without adding members, marking the cash-order host as a navigation
 * handler.
 */
package ru.telvoro.cashorder.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
