package ru.telvoro.dalberel.presentation.model.warning

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана предупреждения
 */
sealed class BrokerWarningEvent : CoreViewEvent {

    /**
     * Нажатие по кнопке "Назад"
     */
    data object BackClick : BrokerWarningEvent()
}
