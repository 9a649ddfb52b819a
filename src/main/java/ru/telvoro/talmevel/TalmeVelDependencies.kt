package ru.telvoro.talmevel

import app.bridge3.AppActions2

/**
 * Lists what the host supplies to the feature; each getter returns AppActions2, so only the method
 * name tells them apart.
 */
interface TalmeVelDependencies {
    fun getHttpClient(): AppActions2
    fun getDispatchers(): AppActions2
    fun getNavigation(): AppActions2
    fun getFeatureToggles(): AppActions2
    fun getStorage(): AppActions2
    fun getLogger(): AppActions2
    fun getResources(): AppActions2
    fun getConfig(): AppActions2
}
