/*
 * Analytics contract for the screen and its onboarding. Apart from trackEvent, which takes a raw
 * event name, every method takes a loaded Content state, so screen tracking can only be called
 * once data is shown. The onboarding methods take the onboarding Content instead.
 */
package ru.telvoro.gartero.infrastructure.analytics

import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState

interface GarteRoAmplitudeAnalytics {

    fun trackEvent(event: String)

    fun trackScreenView(content: GarteRoState.Content)

    fun trackDisableClick(state: GarteRoState.Content)

    fun trackEnableClick(state: GarteRoState.Content)

    fun trackFaqClick(state: GarteRoState.Content)

    fun clickOnConnect(state: GarteRoState.Content)

    fun clickOnInfo(state: GarteRoState.Content)

    fun connectButton(state: GarteRoState.Content)

    fun disableButton(state: GarteRoState.Content)

    fun trackOnboardingView(state: RepositOnboardingState.Content)

    fun trackOnboardingAction(state: RepositOnboardingState.Content)
}
