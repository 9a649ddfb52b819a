/*
 * Declares a router that navigates by feature type and accepts a platform navigation handler to
 * bind.
 */
package ru.telvoro.dalvaro.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {
    fun navigateTo(type: Route.TestFeatureType)

    fun bindNavigationHandler(handler: NavigationHandler)
}
