package ru.telvoro.torravan.infrastructure.analytics

interface StrategyIiaAnalytics {

    fun trackIiaClose()

    fun trackIiaTab(tab: String)

    fun trackIiaAction(type: String, value: String)

    fun trackIiaResult(title: String, subtitle: String, type: String)

    /**
     * Takes the same fields as trackIiaResult plus a Boolean value.
     */
    fun trackIiaEvent(title: String, subtitle: String, type: String, value: Boolean)
}
