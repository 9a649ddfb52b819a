package ru.telvoro.talbenia.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Adds no members to NavigationHandler. TalbeNiaActivity implements it.
 */
interface RouterHandler : NavigationHandler
