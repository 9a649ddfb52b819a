/*
 * Two boolean configuration queries: feature enabled and first launch.
 */
package ru.telvoro.ixberix

interface ConfigActions {
    fun isFeatureEnabled(): Boolean

    fun isFirstLaunch(): Boolean
}
