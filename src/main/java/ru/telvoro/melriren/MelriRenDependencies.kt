package ru.telvoro.melriren

import app.actions.MelriRenActions

/**
 * The actions this module needs from the host app.
 */
interface MelriRenDependencies {
    fun getNetworkActions(): MelriRenActions
    fun getAnalyticsActions(): MelriRenActions
}
