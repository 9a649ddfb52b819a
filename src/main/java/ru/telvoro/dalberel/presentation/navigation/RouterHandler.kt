package ru.telvoro.dalberel.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Обработчик навигации между экранами
 */
interface RouterHandler : NavigationHandler
