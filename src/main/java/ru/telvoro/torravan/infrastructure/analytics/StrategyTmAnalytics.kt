package ru.telvoro.torravan.infrastructure.analytics

interface StrategyTmAnalytics {
    fun trackTmScreen(screen: String)
    fun trackTmTab(tab: String)
    fun trackTmAction(type: String, value: String)
    fun trackTmResult(title: String, subtitle: String, type: String)
    fun trackTmEvent(title: String, subtitle: String, type: String, value: Boolean)
    fun trackTmToggle(value: Boolean)
    /**
     * type here is a Boolean, unlike the String type in other events.
     */
    fun trackTmSelect(title: String, type: Boolean)
}
