package ru.telvoro.eltavo.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Adds no members to NavigationHandler. EltaVoActivity implements it.
 */
interface RouterHandler : NavigationHandler
