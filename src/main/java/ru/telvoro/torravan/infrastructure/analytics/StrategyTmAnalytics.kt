/*
 * Declares trust-management analytics events for screens, tabs, toggles, selections and strategy
 * actions. Action and result accept a missing contract id, while the final event requires one.
 */
package ru.telvoro.torravan.infrastructure.analytics

interface StrategyTmAnalytics {
    fun trackTmScreen(screen: String)
    fun trackTmTab(tab: String)
    fun trackTmAction(strategyId: String, contractId: String?)
    fun trackTmResult(strategyId: String, contractId: String?, title: String, isOpenForInvest: Boolean)
    fun trackTmEvent(strategyId: String, contractId: String, title: String)
    fun trackTmToggle(value: Boolean)
    fun trackTmSelect(title: String, type: Boolean)
}
