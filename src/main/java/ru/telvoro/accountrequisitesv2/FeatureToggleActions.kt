/*
 * Exposes one Boolean feature check, read through isSoftEnabled.
 */
package ru.telvoro.accountrequisitesv2

interface FeatureToggleActions {
    fun isSoftEnabled(): Boolean
}
