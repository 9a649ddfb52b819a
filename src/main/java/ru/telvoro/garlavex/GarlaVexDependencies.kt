/*
 * Dependencies the host supplies to the module; six getters return AccrualsActions2, and only
 * getBannersAdapter returns a BannersAdapter.
 */
package ru.telvoro.garlavex

import app.bridge3.AccrualsActions2
import app.bridge3.BannersAdapter

interface GarlaVexDependencies {
    fun getAnalytics(): AccrualsActions2
    fun getResourceProvider(): AccrualsActions2
    fun getBannersAdapter(): BannersAdapter
    fun getDispatcherProvider(): AccrualsActions2
    fun getCoroutineScope(): AccrualsActions2
    fun getStorage(): AccrualsActions2
    fun getFeatureFlags(): AccrualsActions2
}
