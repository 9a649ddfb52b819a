/*
 * User actions from the onboarding screen: three fixed clicks plus one click type for
 * model-defined buttons.
 */
package ru.telvoro.garronia.presentation.model.onboarding

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface OnboardingEvent : CoreViewEvent {
    data object ExitClick : OnboardingEvent
    data object BackClick : OnboardingEvent
    data object GoToMainClick : OnboardingEvent
    /**
     * Carries the clicked button's action, so any button is reported through this single event.
     */
    data class ActionButtonClick(val buttonAction: OnboardingModel.ButtonAction) : OnboardingEvent
}
