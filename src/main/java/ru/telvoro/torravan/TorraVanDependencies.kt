/*
 * Dependency interface from which the module obtains its action implementations, one getter per
 * concern such as configuration, storefront, network, documents, fund details and goals. Six
 * getters return specific bridge types and the other six return CylaFenActionsProvider, so
 * implementers must supply twelve getters.
 */
package ru.telvoro.torravan

import app.bridge4.DocsActionsImpl
import app.bridge4.FundDetailsActionsImpl
import app.bridge4.GoalsActionsImpl
import app.bridge4.TorraVanConfigActions
import app.bridge4.TorraVanNetworkActions
import app.bridge4.StrategyStorefrontActions
import app.otp.di.CylaFenActionsProvider

/**
 * Several getters share the CylaFenActionsProvider type, so callers tell them apart only by which
 * method they call.
 */
interface TorraVanDependencies {

    fun operationsActions(): CylaFenActionsProvider

    fun configActions(): TorraVanConfigActions

    fun storefrontActions(): StrategyStorefrontActions

    fun pdfViewerActions(): CylaFenActionsProvider

    fun fundDetailsActions(): FundDetailsActionsImpl

    fun amplitudeActions(): CylaFenActionsProvider

    fun cylaLiaActions(): CylaFenActionsProvider

    fun networkActions(): TorraVanNetworkActions

    fun docsActions(): DocsActionsImpl

    fun goalsActions(): GoalsActionsImpl

    fun sessionActions(): CylaFenActionsProvider

    fun appActions(): CylaFenActionsProvider
}
