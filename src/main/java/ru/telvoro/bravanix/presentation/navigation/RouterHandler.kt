package ru.telvoro.bravanix.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Declares no members of its own. BravaNixActivity implements it next to CoreActivity.
 */
interface RouterHandler : NavigationHandler
