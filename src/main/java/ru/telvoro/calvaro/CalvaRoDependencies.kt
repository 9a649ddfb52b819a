package ru.telvoro.calvaro

import app.bridge4.CylaFenActionsBridge
import app.bridge4.TorraVanActionsImpl
import app.bridge4.StrategyConfigActions

/**
 * Config, network and dictionary all come from the same CylaFenActionsBridge type.
 */
interface CalvaRoDependencies {
    fun getAnalytics(): StrategyConfigActions
    fun getConfig(): CylaFenActionsBridge
    fun getMessages(): TorraVanActionsImpl
    fun getNetwork(): CylaFenActionsBridge
    fun getDictionary(): CylaFenActionsBridge
}
