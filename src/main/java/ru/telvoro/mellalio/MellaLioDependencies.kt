/*
 * Groups four providers: config flag, analytics events, network API and deep links.
 */
package ru.telvoro.mellalio

interface MellaLioDependencies {
    fun getConfig(): ConfigActions
    fun getAmplitude() : AmplitudeActions
    fun getNetwork(): NetworkActions
    fun getDeepLinks(): DeepLinkActions
}
