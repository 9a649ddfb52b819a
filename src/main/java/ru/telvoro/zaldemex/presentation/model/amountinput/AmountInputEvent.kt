package ru.telvoro.zaldemex.presentation.model.amountinput

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана ввода суммы лимита
 */
sealed interface AmountInputEvent : CoreViewEvent {

    /**
     * Нажатие на кнопку возврата
     */
    data object BackClick : AmountInputEvent

    /**
     * Нажатие на кнопку продолжения
     */
    data object ContinueClick : AmountInputEvent

    /**
     * A data object like the other click events, so there is a single instance carrying no input.
     */
    data object FullBlockClick : AmountInputEvent

    /**
     * Изменение суммы лимита
     */
    data class AmountChange(val text: String) : AmountInputEvent
}
