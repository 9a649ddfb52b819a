/*
 * Exposes a single argument-free check of whether a feature is enabled.
 */
package ru.telvoro.evbeto

interface FeatureToggleActions {
    fun isFeatureEnabled():Boolean
}
