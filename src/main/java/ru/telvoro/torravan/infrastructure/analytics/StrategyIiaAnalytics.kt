package ru.telvoro.torravan.infrastructure.analytics

interface StrategyIiaAnalytics {

    fun trackIiaClose()

    fun trackIiaTab(tab: String)

    fun trackIiaAction(strategyId: String, contractId: String?)

    /**
     * isActive tells whether the strategy already has a contract.
     */
    fun trackIiaResult(strategyId: String, contractId: String?, strategyName: String, isActive: Boolean)

    fun trackIiaEvent(strategyId: String, contractId: String, strategyName: String)
}
