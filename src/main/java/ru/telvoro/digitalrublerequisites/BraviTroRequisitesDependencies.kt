/*
 * Lists what the requisites feature takes from its host: a products cache, network actions and the
 * object returned by getAnalytics. Each is read through this interface.
 */
package ru.telvoro.digitalrublerequisites

import bridge.DigitalRubleActions
import app.bridge3.BraviTroCbrpmActionsImpl
import app.bridge3.BraviTroRequisitesNetworkActions

interface BraviTroRequisitesDependencies {
    val mainProductsCache: DigitalRubleActions
    fun getNetworkActions(): BraviTroRequisitesNetworkActions
    fun getAnalytics(): BraviTroCbrpmActionsImpl
}
