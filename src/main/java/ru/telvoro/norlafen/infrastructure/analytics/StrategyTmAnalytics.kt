/*
 * Declares the analytics calls for the strategy screens: screens, actions, clicks, filters,
 * errors, steps, back and close; trackEvent uses the name "OTHER" when none is given.
 */
package ru.telvoro.norlafen.infrastructure.analytics

/**
 * Аналитика.
 */
interface StrategyTmAnalytics {

    fun trackScreen(name: String)

    fun trackAction(action: String, name: String, uid: String)

    fun trackEvent(action: String, name: String = "OTHER")

    fun trackClick(name: String)

    fun trackFilter(status: Boolean, name: String, uid: Boolean, analyticParameter: Boolean)

    fun trackError(errorType: String, kind: String, name: String)

    fun trackStep(action: String, name: String)

    fun trackBack()

    fun trackClose()
}
