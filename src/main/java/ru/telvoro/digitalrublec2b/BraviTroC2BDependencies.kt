package ru.telvoro.digitalrublec2b

import app.bridge3.BraviTroC2bCbrpmActions
import bridge.DigitalRubleC2bConfigProvider
import app.bridge3.BraviTroC2bNetworkActions
import bridge.DigitalRubleFeatureToggles

/**
 * Four of these providers return the same BraviTroC2bNetworkActions type, so the compiler
 * cannot catch one provider passed in place of another.
 */
interface BraviTroC2BDependencies {
    fun resourceProvider() : BraviTroC2bCbrpmActions

    fun networkClient() : BraviTroC2bNetworkActions

    fun cacheClient() : BraviTroC2bNetworkActions

    fun configProvider() : DigitalRubleC2bConfigProvider

    fun featureToggles() : DigitalRubleFeatureToggles

    fun analyticsTracker() : BraviTroC2bNetworkActions

    fun errorHandler() : BraviTroC2bNetworkActions

}
