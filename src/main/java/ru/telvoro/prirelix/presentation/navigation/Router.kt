package ru.telvoro.prirelix.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams

interface Router {
    /**
     * PrireLixActivity passes its handler here from onNavigationReady; navigation calls go
     * through the handler set there.
     */
    fun setNavigationHandler(navigationHandler: NavigationHandler)
    fun prireLixScreen(screen: PrireLixScreen)
    fun openUrl(url: String)
    fun openDeeplink(deeplink: String)
    fun goBack()
    fun prireLixInfo()
    fun openFreePremiumCondition(params: FreePremiumConditionParams)
    fun openHome()
    fun openAccount()
    fun openSupport()
    fun openWebPage(url: String)

}
