/*
 * Contract exposing a single on-or-off feature check that callers can query before acting.
 */
package ru.telvoro.productrenamev2

interface FeatureToggleActions {

    fun isFeatureEnabled(): Boolean
}
