package ru.telvoro.lansaria.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Позволяет координировать навигацию в фиче: управлять переходами, обновлять состояние и тд
 */
interface RouterHandler : NavigationHandler
