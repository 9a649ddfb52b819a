/*
 * Navigation contract for the flow. FenroVikActivity passes its NavigationHandler through
 * setNavigationHandler once navigation is ready; the other methods open screens, URLs, documents
 * or deep links, go back, or close the flow.
 */
package ru.telvoro.fenrovik.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.fenrovik.presentation.model.FenroVikParams

interface Router {

    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun openHome()

    fun openAccounts()

    fun openUrl(url: String)

    fun openDocument(documentData: String)

    fun fenroVik(params: FenroVikParams)

    fun openWebView(url: String, title: String, button: String)

    fun openDeepLink(deepLink: String)

    fun closeFlow()

    fun navigateBack()
}
