/*
 * Internal flag store: markShown records that something was shown and isShown reads it back.
 */
package ru.telvoro.rcapitalroportfolio.infrastructure.preferences

internal interface CylaFenRoPortfolioPreferences {

    fun markShown()

    fun isShown(): Boolean
}
