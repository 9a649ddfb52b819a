package ru.telvoro.fenlelio.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.fenlelio.presentation.model.TaxTopUpParams

interface Router {

    fun openSplash()

    /**
     * FenleLioActivity supplies the handler here from onNavigationReady, once its navigation
     * becomes available.
     */
    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun openTaxTopUp(params: TaxTopUpParams)

    fun openStrategy(strategyId: String)

    fun openContract()

    fun openDocument(documentId: String)

    fun goBack()

    fun openWebUrl(url: String)

    fun openHome()

}
