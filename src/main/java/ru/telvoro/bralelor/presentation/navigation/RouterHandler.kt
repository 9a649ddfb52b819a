package ru.telvoro.bralelor.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Adds no members. It marks BraleLorActivity as the navigation handler for this feature.
 */
interface RouterHandler : NavigationHandler
