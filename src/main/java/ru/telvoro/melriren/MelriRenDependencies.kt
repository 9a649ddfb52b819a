/*
 * Supplies the network and event-sending implementations this feature depends on.
 */
package ru.telvoro.melriren

interface MelriRenDependencies {
    fun getNetworkActions(): NetworkActions
    fun getAnalyticsActions(): AmplitudeActions
}
