package ru.telvoro.lanvanex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие экрана информации о преимуществах
 */
sealed class BenefitsInfoEvent : CoreViewEvent {

    /**
     * Событие первичной инициализации
     *
     * @property entryPoint точка входа
     */
    data class InitEvent(
        val lpc: String,
        val gpc: String,
        val entryPoint: String,
    ) : BenefitsInfoEvent()

    /**
     * Событие нажатия "Назад"
     */
    object BackPressedEvent : BenefitsInfoEvent()
}
