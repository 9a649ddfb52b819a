package ru.telvoro.miveto.presentation.model

import androidx.lifecycle.Lifecycle
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events can be exhaustive, and adding an event forces each such when
 * to handle it.
 */
sealed interface AlsoViewEvent : CoreViewEvent {
    data object AboutAppClick : AlsoViewEvent

    /**
     * Событие открытия экрана поиска
     */
    data object SearchClick : AlsoViewEvent

    /**
     * Событие открытия политики конфиденциальности
     */
    data object PrivacyClick : AlsoViewEvent

    data object PelmeNiaClick : AlsoViewEvent

    /**
     * Событие открытия тарифов и условий
     */
    data object TariffsAndTermsClick : AlsoViewEvent

    /**
     * Событие обновления приложения
     */
    data object UpdateAppClick : AlsoViewEvent

    /**
     * Событие показа онбординга
     */
    data class OnboardingShow(
        val lifecycle: Lifecycle,
    ) : AlsoViewEvent
}
