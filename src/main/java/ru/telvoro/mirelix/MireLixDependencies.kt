/*
 * Supplies the four action interfaces the module depends on, each wrapped in a Bridge.
 */
package ru.telvoro.mirelix

import app.bridge3.Bridge

interface MireLixDependencies {

    fun getAnalytics(): Bridge<AmplitudeActions>

    fun getNetworkApi(): Bridge<NetworkActions>

    fun getStorage(): Bridge<CacheActions>

    fun getConfig(): Bridge<StoryActions>
}
