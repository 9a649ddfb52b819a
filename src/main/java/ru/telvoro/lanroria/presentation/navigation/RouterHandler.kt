package ru.telvoro.lanroria.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Adds nothing to NavigationHandler. LanroRiaActivity implements it.
 */
public interface RouterHandler : NavigationHandler
