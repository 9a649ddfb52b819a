/*
 * Exposes one flag telling whether the CalviRia feature is turned on.
 */
package ru.telvoro.calviria

interface FeatureToggleActions {
    fun isCalviRiaEnabled(): Boolean
}
