/*
 * Lists the user actions the onboarding screen sends as view events. Each is a singleton except a
 * card click, which carries the tapped card's type.
 */
package ru.telvoro.privivo.presentation.model.onboarding

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface OnboardingEvent : CoreViewEvent {

    data object BackClick : OnboardingEvent

    data object QuestionAnswersClick : OnboardingEvent

    data object GoToMainClick : OnboardingEvent

    data object LinkEsiaClick : OnboardingEvent

    data object LinkFsspClick : OnboardingEvent

    data class CardClick(val cardType: OnboardingModel.CardModel.Type) : OnboardingEvent
}
