/*
 * Defines the confirm step's events as CoreViewEvent subtypes; only CountrySelected carries data,
 * the chosen CountryEntity, while retry, back, confirm and support call are parameterless objects.
 */
package ru.telvoro.dalberel.presentation.model.confirmstep

import ru.telvoro.dalberel.domain.entity.CountryEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OnboardingConfirmStepEvent : CoreViewEvent {

    data class CountrySelected(val country: CountryEntity) : OnboardingConfirmStepEvent()

    data object RetryClick : OnboardingConfirmStepEvent()

    data object BackClick : OnboardingConfirmStepEvent()

    data object ConfirmClick : OnboardingConfirmStepEvent()

    data object SupportCallClick : OnboardingConfirmStepEvent()
}
