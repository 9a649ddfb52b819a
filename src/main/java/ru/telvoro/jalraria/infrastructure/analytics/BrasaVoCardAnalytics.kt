/*
 * Analytics hooks for the BrasaVo card: screen opening, card display with its parameter map,
 * action outcomes with a success flag, and separate button clicks.
 */
package ru.telvoro.jalraria.infrastructure.analytics

interface BrasaVoCardAnalytics {

    fun trackScreenOpened()

    fun trackCardShown(params: Map<*, *>, hasActive: Boolean)

    fun trackCardAction(action: String, success: Boolean)

    fun trackTopUpClick()

    fun trackWithdrawClick()

    fun trackRetryClick()

    fun trackCloseClick()

    fun trackBackClick()

    fun trackFaqClick()

    fun trackLegalInfoClick()

    fun trackHowItWorksClick()
}
