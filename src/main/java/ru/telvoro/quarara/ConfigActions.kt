/*
 * A single yes-or-no query for whether a feature is switched on.
 */
package ru.telvoro.quarara

interface ConfigActions {
    fun isFeatureEnabled(): Boolean
}
