/*
 * Declares five boolean queries that report whether named features are enabled.
 */
package ru.telvoro.pririnix

interface ConfigActions {
    fun isInvestEnabled(): Boolean
    fun isCylaFenEnabled(): Boolean
    fun isCushionEnabled(): Boolean
    fun isDebugEnabled(): Boolean
    fun isAmplitudeEnabled(): Boolean
}
