/*
 * Declares tracking calls for a strategy list: screen views, strategy picks, searches and applied
 * filters, with an optional source string on three of them.
 */
package ru.telvoro.dordelia.infrastructure.analytics

interface StrategyListAnalytics {

    fun trackScreenView(screenName: String, source: String?)

    fun trackStrategySelected(strategyName: String, source: String?)

    fun trackSearch(query: String)

    fun trackFilters(source: String?, filters: ArrayList<Any>)
}
