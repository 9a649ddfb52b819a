/*
 * Lets the banner module check feature flags by name and open deep links.
 */
package ru.telvoro.banner

/**
 * App-specific actions interface
 */
interface AppActions {
    fun isFeatureEnabled(featureName: String): Boolean
    fun openDeepLink(deeplink: String)
}
