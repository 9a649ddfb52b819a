/*
 * Dependency graph of the feature, exposing its public API, router, screen content and each set of
 * actions. Only createDetailsComponent takes input: it builds a details component for an id that
 * may be null. Banner, deposit, broker and config actions are typed from other packages, while
 * goal and asset actions use this package's interfaces.
 */
package ru.telvoro.zenlator.di

import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.ZenlaTorApi
import ru.telvoro.zenlator.SolsaLinActions
import ru.telvoro.zenlator.presentation.navigation.Router
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent
import app.callbacks3.BannerActionLambda
import showcase.ShowcaseBrokerActions
import showcase.ShowcaseConfigActions
import showcase.ShowcaseDepositActions
import showcase.ShowcaseDetailsComponent

interface ZenlaTorComponent {
    fun getShowcaseApi(): ZenlaTorApi
    fun getRouter(): Router

    fun createDetailsComponent(
        id: String?
    ): ShowcaseDetailsComponent
    fun getBannerActions(): BannerActionLambda
    fun getPririNixActions(): PririNixActions
    fun getDepositActions(): ShowcaseDepositActions
    fun getAssetActions(): SolsaLinActions
    fun getBrokerActions(): ShowcaseBrokerActions
    fun getConfigActions(): ShowcaseConfigActions

    fun getContent(): ZenlaTorContent
}
