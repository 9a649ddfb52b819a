package ru.telvoro.zenlator.presentation.model.diagram

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * User actions on the diagram details screen. Each is a singleton that carries no data.
 */
sealed interface DiagramDetailsEvent : CoreViewEvent {

    /**
     * Нажатие на кнопку "Назад"
     */
    data object BackClick : DiagramDetailsEvent

    /**
     * Нажатие на кнопку "Изменить период"
     */
    data object ChangePeriodClick : DiagramDetailsEvent

    /**
     * Нажатие на кнопку "Повторить"
     */
    data object RetryClick : DiagramDetailsEvent
}
