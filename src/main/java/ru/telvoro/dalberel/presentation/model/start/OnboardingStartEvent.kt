package ru.telvoro.dalberel.presentation.model.start

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События пользовательского взаимодействия на стартовом экране онбординга.
 */
sealed class OnboardingStartEvent : CoreViewEvent {
    /**
     * Clicks carry no data, so each event is one shared instance.
     */
    data object OpenBrokerAccountClick : OnboardingStartEvent()
    data object InstallInvestClick : OnboardingStartEvent()
}
