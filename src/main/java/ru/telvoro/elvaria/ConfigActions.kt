/*
 * Answers one yes-or-no question: whether the feature is enabled.
 */
package ru.telvoro.elvaria

interface ConfigActions {
    fun isFeatureEnabled(): Boolean
}
