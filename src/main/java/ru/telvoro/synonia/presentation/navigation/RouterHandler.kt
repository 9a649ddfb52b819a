package ru.telvoro.synonia.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Adds nothing to NavigationHandler. NorraTorRequestActivity implements it.
 */
interface RouterHandler : NavigationHandler
