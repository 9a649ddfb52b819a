/*
 * Onboarding user actions, visible only inside this module. Each is a payload-free data object, so
 * events compare by type alone.
 */
package ru.telvoro.sollabex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class BraviTroOnboardingEvent : CoreViewEvent {
    data object BackClickEvent : BraviTroOnboardingEvent()
    data object ToMainScreenClickEvent : BraviTroOnboardingEvent()
    data object TryAgainClickEvent : BraviTroOnboardingEvent()
    data object DetailClickEvent : BraviTroOnboardingEvent()
    data object NextClickEvent : BraviTroOnboardingEvent()
}
