/*
 * Supplies six dependency getters; five return FeatureProvider and only getResourceProvider
 * returns ResourceProvider, so callers tell them apart by method name alone.
 */
package ru.telvoro.norvitro

import core.FeatureProvider
import core.ResourceProvider

interface NorviTroDependencies {
    fun getApiClient(): FeatureProvider
    fun getCacheStorage(): FeatureProvider
    fun getResourceProvider(): ResourceProvider
    fun getUserRepository(): FeatureProvider
    fun getAnalyticsTracker(): FeatureProvider
    fun getLogger(): FeatureProvider
}
