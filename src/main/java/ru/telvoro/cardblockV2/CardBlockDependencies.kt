/*
 * Declares the getters through which the card block module receives six externally supplied
 * objects. Each getter returns a bridge type and builds nothing itself.
 */
package ru.telvoro.cardblockV2

import app.bridge3.ActionsRegistry
import app.bridge3.AppDependencies12
import app.bridge3.CardBlockActions2
import app.bridge3.CardDeliveryActionsImpl
import bridge.ResourceProvider

interface CardBlockDependencies {
    fun getCardRepository(): CardBlockActions2

    fun getNetworkMonitor(): AppDependencies12

    fun getResourceProvider(): ResourceProvider

    fun getAnalytics(): CardDeliveryActionsImpl

    fun getLogger(): CardDeliveryActionsImpl

    fun getCrashReporter(): ActionsRegistry
}
