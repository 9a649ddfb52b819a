package ru.telvoro.zaldemex.presentation.model.instantincrease

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the instant limit increase widget; only IncreaseClick is defined.
 */
sealed interface InstantIncreaseEvent : CoreViewEvent {

    /** Нажатие на кнопку получения лимита */
    data object IncreaseClick : InstantIncreaseEvent
}
