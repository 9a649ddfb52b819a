/*
 * Defines the onboarding screen's user actions as a closed set of data objects with no payload,
 * each extending CoreViewEvent.
 */
package ru.telvoro.gartero.presentation.model.onboarding

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class RepositOnboardingEvent : CoreViewEvent {
    data object BackClick : RepositOnboardingEvent()
    data object SafetyClick : RepositOnboardingEvent()
    data object HowItWorksClick : RepositOnboardingEvent()
    data object FAQClick : RepositOnboardingEvent()
    data object ButtonClick : RepositOnboardingEvent()
    data object RefreshClick : RepositOnboardingEvent()
}
