package ru.telvoro.jaldabex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События для Screen Component JaldaBex
 */
sealed interface JaldaBexEvent : CoreViewEvent {

    /**
     * Событие клика в кнопку "Назад"
     */
    data object BackClick : JaldaBexEvent

}
