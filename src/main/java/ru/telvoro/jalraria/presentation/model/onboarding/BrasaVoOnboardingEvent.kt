/*
 * Lists the user actions an onboarding screen reports as CoreViewEvent values; each is a
 * payload-free singleton data object, so a handler tells them apart by type alone.
 */
package ru.telvoro.jalraria.presentation.model.onboarding

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BrasaVoOnboardingEvent : CoreViewEvent {

    data object PrimaryButtonClick : BrasaVoOnboardingEvent()

    data object FAQClick : BrasaVoOnboardingEvent()

    data object LawyerInfoClick : BrasaVoOnboardingEvent()

    data object HowItWorksClick : BrasaVoOnboardingEvent()

    data object BackClick : BrasaVoOnboardingEvent()

    data object RetryClick : BrasaVoOnboardingEvent()

    data object ScrollToEnd : BrasaVoOnboardingEvent()
}
