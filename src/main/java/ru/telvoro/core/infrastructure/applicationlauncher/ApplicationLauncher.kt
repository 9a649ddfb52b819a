/*
 * Contract to test whether a package is available and to open a deeplink, with each launch variant
 * taking a GlobalNavigator.
 */
package ru.telvoro.core.infrastructure.applicationlauncher

import ru.telvoro.core.presentation.navigation.GlobalNavigator

interface ApplicationLauncher {
    fun isAvailable(packageName: String): Boolean
    fun launch(deeplink: String, globalNavigator: GlobalNavigator)
    fun launchWithNavigation(deeplink: String, globalNavigator: GlobalNavigator)
}
