/*
 * Lists what the feature takes from outside: dispatchers, a coroutine scope, a contact provider,
 * and five getters that all return FeatureActionsBridge, so only the getter called tells the HTTP,
 * logger, resource, analytics and config bridges apart.
 */
package ru.telvoro.plchangeloanaccount

import bridge.ContactProvider
import bridge.FeatureActionsBridge
import bridge.ScopeProvider
import dispatchers.DispatchersProvider

/**
 * Зависимости необходимые фиче.
 */
interface PridaVexDependencies {
    fun getHttpClient(): FeatureActionsBridge
    fun getLogger(): FeatureActionsBridge
    fun getDispatchers(): DispatchersProvider
    fun getResourceProvider(): FeatureActionsBridge
    fun getAmplitudeTracker(): FeatureActionsBridge
    fun getConfigProvider(): FeatureActionsBridge
    fun getCoroutineScope(): ScopeProvider
    fun getContactProvider(): ContactProvider
}
