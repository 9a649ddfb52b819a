/*
 * Gives galrodex navigation its own handler type, adding nothing to NavigationHandler.
 */
package ru.telvoro.galrodex.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler: NavigationHandler
