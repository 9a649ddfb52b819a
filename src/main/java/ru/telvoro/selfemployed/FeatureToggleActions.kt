/*
 * Contract answering whether a feature is on, with no feature argument.
 */
package ru.telvoro.selfemployed

interface FeatureToggleActions {
    fun isFeatureEnabled(): Boolean
}
