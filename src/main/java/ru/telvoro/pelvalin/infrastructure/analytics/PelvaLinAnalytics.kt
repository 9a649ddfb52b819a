/*
 * Declares two parameterless analytics hooks: screen opened and user action.
 */
package ru.telvoro.pelvalin.infrastructure.analytics

interface PelvaLinAnalytics {
    fun trackScreenOpened()
    fun trackAction()
}
