/*
 * Getters for the resource, strategy repository, analytics and funds dependencies, each of which
 * may return null. Three of them share the JalmeRenActions type.
 */
package ru.telvoro.dordelia

import app.bridge4.CylaFenActionsBridge
import app.bridge4.JalmeRenActions

public interface DordeLiaDependencies {
    public fun getResourceProvider(): JalmeRenActions?

    public fun getStrategyRepository(): CylaFenActionsBridge?

    public fun getAnalytics(): JalmeRenActions?

    public fun getFundsRepository(): JalmeRenActions?
}
