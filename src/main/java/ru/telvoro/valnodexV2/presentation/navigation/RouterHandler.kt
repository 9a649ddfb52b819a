package ru.telvoro.valnodexV2.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Implemented by ValnoDexActivity. It declares no members beyond NavigationHandler.
 */
interface RouterHandler : NavigationHandler
