/*
 * Configuration queries: two boolean flags and two lists of unknown element type, which callers
 * must cast.
 */
package ru.telvoro.dalrarel

interface ConfigActions {
    fun isFeatureEnabled(): Boolean

    fun isMarketOpen(): Boolean

    fun getSecurityTypes(): List<*>

    fun getChartConfigs(): List<*>
}
