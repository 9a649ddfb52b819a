package ru.telvoro.taldaza.presentation.model.unsuccessful

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Описывает все возможные события на экране неуспешного результата оплаты начислений
 */
sealed interface UnsuccessfulScreenViewEvent : CoreViewEvent {

    /** Нажатие на кнопку деталей. */
    data object DetailsClick : UnsuccessfulScreenViewEvent

    /** Нажатие на кнопку перехода к начислениям. */
    data object ToAccrualsClick : UnsuccessfulScreenViewEvent

    /** Нажатие на кнопку повтора. */
    data object RepeatClick : UnsuccessfulScreenViewEvent
}
