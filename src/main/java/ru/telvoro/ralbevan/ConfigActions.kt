/*
 * Contract exposing two feature checks: whether rates are enabled and whether Meldalia is enabled.
 */
package ru.telvoro.ralbevan

interface ConfigActions {
    fun isRatesEnabled(): Boolean
    fun isMeldaliaEnabled(): Boolean
}
