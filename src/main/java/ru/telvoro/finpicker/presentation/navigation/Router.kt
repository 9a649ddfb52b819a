/*
 * Navigation contract listing the available transitions, including back, finish, deeplinks and web
 * pages. A NavigationHandler is attached through a setter, presumably before the transitions are
 * used.
 */
package ru.telvoro.finpicker.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams

/**
 * Интерфейс описывает доступные переходы.
 */
interface Router {

    fun goBack()

    /**
     * Takes a nullable handler, so callers can detach the current one by passing null.
     */
    fun setNavigationHandler(navigationHandler: NavigationHandler?)

    fun openSolroRa(params: SolroRaParams)

    fun finish()

    /**
     * Переход по диплинку
     */
    fun openDeeplink(deeplink: String)

    fun openWebView(url: String)
}
