package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События для Income (dohod)
 */
sealed class IncomeEvent : CoreViewEvent {

    /**
     * Событие продолжения
     */
    data class ContinueEvent(
        val currentStep: Step
    ) : IncomeEvent()

    /**
     * Событие закрытия
     */
    object CloseEvent : IncomeEvent()

    /**
     * Событие возврата
     */
    object BackEvent : IncomeEvent()

    /**
     * Событие изменения дохода
     */
    data class IncomeChanged(val income: Long) : IncomeEvent()

    /**
     * Событие обязательного логирования дохода
     */
    object IncomeLogRequired : IncomeEvent()

    /**
     * Событие о том, что доход равен нулю
     */
    object ZeroIndicated : IncomeEvent()
    
}
