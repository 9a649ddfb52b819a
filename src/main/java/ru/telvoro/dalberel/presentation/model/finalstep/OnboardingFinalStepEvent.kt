/*
 * Defines the closed set of user actions the final onboarding step reports as CoreViewEvent
 * values, so a `when` over them can be exhaustive; data classes carry entered text or checkbox
 * state, while objects are payload-free signals.
 */
package ru.telvoro.dalberel.presentation.model.finalstep

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OnboardingFinalStepEvent : CoreViewEvent {

    data object OpenAccountButtonClick : OnboardingFinalStepEvent()

    data class EmailEntered(
        val email: String,
    ) : OnboardingFinalStepEvent()

    data class CodewordEntered(
        val codeword: String,
    ) : OnboardingFinalStepEvent()

    /**
     * One event type serves several selectors, with index telling which one toggled; nothing here
     * checks its range.
     */
    data class SelectorStateChanged(
        val index: Int,
        val isChecked: Boolean,
    ) : OnboardingFinalStepEvent()

    data class TaxResidentChecked(
        val isChecked: Boolean,
    ) : OnboardingFinalStepEvent()

    data object RetryClick : OnboardingFinalStepEvent()

    data object BackClick : OnboardingFinalStepEvent()

    data object OpenAgreementClick : OnboardingFinalStepEvent()

    data object OpenConfirmationDataClick : OnboardingFinalStepEvent()

    data object OpenInstrumentsDocumentsClick : OnboardingFinalStepEvent()
}
